/*
 * Gives pages the webapp settings they need: default password length limits, static URLs,
 * localized messages and the per-provider switches for federated sign-in. Each call reads its
 * setting afresh through AccountsConfiguration, so a system property set at run time takes effect
 * on the next call.
 */
package com.adventnet.iam.internal;

import com.zoho.accounts.AccountsConfiguration;
import com.zoho.accounts.internal.util.I18NUtil;

import javax.servlet.http.HttpServletRequest;

public final class Util {

	private Util() {
	}

	/**
	 * Throws NumberFormatException when iam.password.min.length is set to something other than an
	 * integer.
	 */
	public static int getUserPasswordDefaultMinLength() {
		return Integer.parseInt(AccountsConfiguration.getConfiguration("iam.password.min.length", "8"));
	}

	public static int getUserPasswordDefaultMaxLength() {
		return Integer.parseInt(AccountsConfiguration.getConfiguration("iam.password.max.length", "100"));
	}

	public static String getCSSURL(HttpServletRequest request) {
		return AccountsConfiguration.getConfiguration("iam.static.url", "") + "/css";
	}

	public static String getJSURL(HttpServletRequest request) {
		return AccountsConfiguration.getConfiguration("iam.static.url", "") + "/js";
	}

	public static String getI18NMsg(HttpServletRequest request, String key, Object[] args) {
		return I18NUtil.getMessage(request.getLocale(), key, args);
	}

	/** Whether sign-in through the given federated provider is enabled. */
	public static boolean isCommonFSEnabledFor(String provider) {
		return Boolean.parseBoolean(AccountsConfiguration.getConfiguration("iam.fs." + provider + ".enabled", "false"));
	}
}
