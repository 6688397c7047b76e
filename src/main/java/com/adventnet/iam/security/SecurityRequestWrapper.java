package com.adventnet.iam.security;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/** The request as the security layer passes it on, with the rule of its URL. */
public class SecurityRequestWrapper extends HttpServletRequestWrapper {

	private final ActionRule rule;

	SecurityRequestWrapper(HttpServletRequest request, ActionRule rule) {
		super(request);
		this.rule = rule;
		// Kept on the request, so that an error dispatch, which gets the original request, finds it
		request.setAttribute(SecurityRequestWrapper.class.getName(), this);
	}

	public static SecurityRequestWrapper getInstance(ServletRequest request) {
		return (SecurityRequestWrapper) request.getAttribute(SecurityRequestWrapper.class.getName());
	}

	/** The rule of the request's URL, or null when it has none. */
	public ActionRule getURLActionRule() {
		return rule;
	}
}
