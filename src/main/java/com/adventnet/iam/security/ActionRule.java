package com.adventnet.iam.security;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.ServletRequest;

/** The parameters a URL accepts, each with the pattern its whole value must match. */
public class ActionRule {

	private final String path;
	private final Map<String, Pattern> parameters = new LinkedHashMap<>();

	public ActionRule(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	void addParameter(String name, String regex) {
		parameters.put(name, Pattern.compile(regex));
	}

	/** The first declared parameter whose value doesn't match; a missing one counts as empty. */
	String getMismatchedParameter(ServletRequest request) {
		for (Map.Entry<String, Pattern> parameter : parameters.entrySet()) {
			String value = request.getParameter(parameter.getKey());
			if (!parameter.getValue().matcher(value == null ? "" : value).matches()) {
				return parameter.getKey();
			}
		}
		return null;
	}
}
