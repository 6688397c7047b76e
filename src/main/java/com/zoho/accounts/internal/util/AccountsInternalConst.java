/*
 * The constant names are lower case, so name() gives google, facebook or yahoo.
 */
package com.zoho.accounts.internal.util;

public interface AccountsInternalConst {

	/** Federated sign-in providers. */
	enum OAuthProvider {
		google, facebook, yahoo
	}
}
