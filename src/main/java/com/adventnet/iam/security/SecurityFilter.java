/*
 * Loads the URL rules once at init, keyed by path. For each request it looks up the rule of its
 * servlet path plus path info and rejects the request when a declared parameter fails its pattern.
 * The wrapper is built before that check, so it is on the request even when the request is
 * rejected, and an error page can reach the rule along with the exception.
 */
package com.adventnet.iam.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Checks each request's parameters against the rule of its URL in WEB-INF/security-rules.txt. A
 * rejection is thrown, so that the container shows the error page.
 */
public class SecurityFilter implements Filter {

	private final Map<String, ActionRule> rules = new HashMap<>();

	@Override
	public void init(FilterConfig config) throws ServletException {
		// Splitting at most three ways keeps any whitespace inside the pattern, and several lines
		// with the same path add parameters to one rule.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				config.getServletContext().getResourceAsStream("/WEB-INF/security-rules.txt"), StandardCharsets.UTF_8))) {
			// Each line: path, parameter, pattern
			in.lines().map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#"))
					.map(line -> line.split("\\s+", 3))
					.forEach(rule -> rules.computeIfAbsent(rule[0], ActionRule::new).addParameter(rule[1], rule[2]));
		} catch (IOException e) {
			throw new ServletException(e);
		}
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		// For example, /accounts/register.ac has no path info, so the key is the servlet path
		// alone.
		ActionRule rule = rules.get(request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo()));
		SecurityRequestWrapper wrapper = new SecurityRequestWrapper(request, rule);
		String parameter = rule == null ? null : rule.getMismatchedParameter(request);
		if (parameter != null) {
			IAMSecurityException ex = new IAMSecurityException("PATTERN_NOT_MATCHED", parameter);
			request.setAttribute(IAMSecurityException.class.getName(), ex);
			throw ex;
		}
		chain.doFilter(wrapper, response);
	}
}
