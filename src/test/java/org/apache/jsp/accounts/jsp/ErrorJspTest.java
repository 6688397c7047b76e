/*
 * Sends requests that the security filter rejects to the running webapp and checks how the error
 * page answers. A POST gets a JSON errors list: status 200 with a password message when the
 * password is at fault, otherwise 500 with a generic message. A GET gets an HTML page. Settings
 * are given as system properties, which the server in the same JVM reads on each call, and each
 * one is cleared afterwards.
 */
package org.apache.jsp.accounts.jsp;

import static com.zoho.accounts.Webapp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The security layer's rejections, shown by the error page. */
class ErrorJspTest {

	/**
	 * Reads the first message of the JSON reply, in the form AjaxResponse writes it.
	 */
	private static String error(HttpResponse<String> response) {
		return new JSONObject(response.body()).getJSONArray("errors").getJSONObject(0).getString("message");
	}

	@Test
	void shortPasswordGetsTheMinimumLengthMessage() throws Exception {
		// abc has three characters, under the default minimum of 8.
		HttpResponse<String> response = send("/accounts/register.ac", "password=abc");
		assertEquals(200, response.statusCode());
		assertEquals("Password must be at least 8 characters long.", error(response));
	}

	@Test
	void otherPasswordMessages() throws Exception {
		assertEquals("Please enter a password.", error(send("/accounts/reset.ac", "password=")));
		assertEquals("Please enter a password.", error(send("/accounts/addpass.ac", "password=goodpass1")));
		// 101 characters is one over the default maximum of 100.
		assertEquals("Password must not be longer than 100 characters.", error(send("/accounts/reset.ac", "password=" + "a".repeat(101))));
		// Form decoding turns each + into a space, so the password is " abcdefgh ", ten
		// characters, within both limits.
		assertEquals("Invalid password.", error(send("/accounts/reset.ac", "password=+abcdefgh+")));
	}

	@Test
	void otherRejectedPostGetsTheGenericError() throws Exception {
		HttpResponse<String> response = send("/accounts/register.ac", "password=goodpass1&repassword=goodpass1&email=x");
		assertEquals(500, response.statusCode());
		assertEquals("An error occurred. Please try again.", error(response));
		// Once the parameters pass, the request goes on to its action, which this webapp lacks
		assertEquals(404, send("/accounts/register.ac", "password=goodpass1&repassword=goodpass1&email=x@y").statusCode());
	}

	@Test
	void rejectedGetGetsTheHtmlPage() throws Exception {
		HttpResponse<String> response = send("/accounts/register.ac?email=x&password=goodpass1&repassword=goodpass1", null);
		assertEquals(500, response.statusCode());
		assertTrue(response.body().contains("<title>An error occurred on the server</title>"));
		assertTrue(response.body().contains("<img src=\"/accounts/images/spacer.gif\" class=\"zohologo\" />"));
		// Asked for directly, with nothing rejected, the page keeps the status
		assertEquals(200, send("/accounts/jsp/error.jsp", null).statusCode());
	}

	@Test
	void trustedOtherOriginMayReadTheReply() throws Exception {
		// CrossDomainUtil splits on commas with any surrounding spaces, so both entries match
		// exactly.
		System.setProperty("iam.crossdomain.trusted.origins", "http://one.test, http://two.test");
		try {
			assertEquals("http://two.test", send("/accounts/reset.ac", "password=", "Origin", "http://two.test")
					.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
			// three.test is not in the list, so no such header is sent.
			assertFalse(send("/accounts/reset.ac", "password=", "Origin", "http://three.test")
					.headers().firstValue("Access-Control-Allow-Origin").isPresent());
		} finally {
			System.clearProperty("iam.crossdomain.trusted.origins");
		}
	}

	@Test
	void partnerLogo(@TempDir Path logos) throws Exception {
		// The name p1.png starts with "p1.", which is the prefix the logo lookup matches.
		Files.writeString(logos.resolve("p1.png"), "logo");
		System.setProperty("iam.partner.127.0.0.1", "p1");
		System.setProperty("iam.partner.logo.dir", logos.toString());
		try {
			assertTrue(send("/accounts/register.ac?email=x&password=goodpass1&repassword=goodpass1", null).body()
					.contains("<img src=\"/static/file?t=org&ID=p1\""));
			HttpResponse<String> served = send("/static/file?t=org&ID=p1", null);
			assertEquals("image/png", served.headers().firstValue("Content-Type").orElse(null));
			assertEquals("logo", served.body());
			// No file starts with "p2.", so the servlet answers 404.
			assertEquals(404, send("/static/file?t=org&ID=p2", null).statusCode());
		} finally {
			System.clearProperty("iam.partner.127.0.0.1");
			System.clearProperty("iam.partner.logo.dir");
		}
	}
}
