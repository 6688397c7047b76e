/*
 * Gives the names of the CSRF request parameter and cookie, from iam.csrf.param.name and
 * iam.csrf.cookie.name, defaulting to csrf_token and csrf_cookie. The request argument is not
 * read.
 */
package com.adventnet.iam.security;

import com.zoho.accounts.AccountsConfiguration;

import javax.servlet.http.HttpServletRequest;

public final class SecurityUtil {

	private SecurityUtil() {
	}

	public static String getCSRFParamName(HttpServletRequest request) {
		return AccountsConfiguration.getConfiguration("iam.csrf.param.name", "csrf_token");
	}

	public static String getCSRFCookieName(HttpServletRequest request) {
		return AccountsConfiguration.getConfiguration("iam.csrf.cookie.name", "csrf_cookie");
	}
}
