package com.zoho.accounts.internal.util;

import com.zoho.accounts.AccountsConfiguration;

public final class Util {

	private Util() {
	}

	/** Base URL of the given service's images on the static server. */
	public static String getIMGStaticURL(String service) {
		return AccountsConfiguration.getConfiguration("iam.static.url", "") + "/" + service + "/images";
	}
}
