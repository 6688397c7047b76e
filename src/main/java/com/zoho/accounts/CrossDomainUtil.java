package com.zoho.accounts;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class CrossDomainUtil {

	private CrossDomainUtil() {
	}

	/**
	 * Returns the body to write. When the request comes from another origin that the settings
	 * trust (iam.crossdomain.trusted.origins), that origin is allowed to read the reply. The callers
	 * pass false for the last argument; it changes nothing here.
	 */
	public static String getResponse(HttpServletRequest request, HttpServletResponse response, String body, boolean flag) {
		String origin = request.getHeader("Origin");
		String trusted = AccountsConfiguration.getConfiguration("iam.crossdomain.trusted.origins", "");
		if (origin != null && !origin.equals(request.getScheme() + "://" + request.getHeader("Host"))
				&& Arrays.asList(trusted.split("\\s*,\\s*")).contains(origin)) {
			response.setHeader("Access-Control-Allow-Origin", origin);
			response.setHeader("Access-Control-Allow-Credentials", "true");
		}
		return body;
	}
}
