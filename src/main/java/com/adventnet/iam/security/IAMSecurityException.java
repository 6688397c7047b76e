package com.adventnet.iam.security;

import javax.servlet.ServletException;

/** A request the security layer rejects, with the reason and the parameter at fault. */
public class IAMSecurityException extends ServletException {

	private final String errorCode;
	private final String parameterName;

	public IAMSecurityException(String errorCode, String parameterName) {
		super(errorCode + ": " + parameterName);
		this.errorCode = errorCode;
		this.parameterName = parameterName;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getParameterName() {
		return parameterName;
	}
}
