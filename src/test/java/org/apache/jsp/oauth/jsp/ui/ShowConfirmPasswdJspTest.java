/*
 * Requests the confirm-password page through /oauth/v2/auth and checks what it embeds: the
 * account's email, the query carried on to the approval, the default CSRF names and the photo URL
 * under the /oauth context. It then checks which federated sign-in buttons appear.
 */
package org.apache.jsp.oauth.jsp.ui;

import static com.zoho.accounts.Webapp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** The confirm-password page, shown by the OAuth stand-in's /oauth/v2/auth through Struts. */
class ShowConfirmPasswdJspTest {

	/**
	 * The query is already URL-encoded, so the page must contain it unchanged.
	 */
	private static final String QUERY = "client_id=c1&redirect_uri=http%3A%2F%2Flocalhost%2Fcb&scope=email";

	@Test
	void pageForTheSignedInAccount() throws Exception {
		HttpResponse<String> response = send("/oauth/v2/auth?" + QUERY, null);
		assertEquals(200, response.statusCode());
		String page = response.body();
		assertTrue(page.contains("Hi user@example.com,"));
		assertTrue(page.contains("data: \"" + QUERY + "&\" + getcsrfParams()"));
		// These are the SecurityUtil defaults, used when the settings are not given.
		assertTrue(page.contains("var csrfParam = \"csrf_token\""));
		assertTrue(page.contains("var csrfCookieName = \"csrf_cookie\""));
		assertTrue(page.contains("<img src=\"/oauth/images/photo.png\""));
	}

	@Test
	void federatedButtonsEnabledAndNotHidden() throws Exception {
		String page = send("/oauth/v2/auth?" + QUERY, null).body();
		assertTrue(page.contains("id=\"fs-google-icon\""));
		assertTrue(page.contains("id=\"fs-yahoo-icon\""));
		assertFalse(page.contains("id=\"fs-azure-icon\""));
		// hidegooglesignin=true drops only the Google button; the Facebook button is still
		// expected.
		page = send("/oauth/v2/auth?" + QUERY + "&hidegooglesignin=true", null).body();
		assertFalse(page.contains("id=\"fs-google-icon\""));
		assertTrue(page.contains("id=\"fs-facebook-icon\""));
	}
}
