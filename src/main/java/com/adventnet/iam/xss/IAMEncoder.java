/*
 * Escapes text for HTML content, HTML attributes or JavaScript strings through the OWASP Java
 * Encoder, with one method for each context.
 */
package com.adventnet.iam.xss;

import org.owasp.encoder.Encode;

public final class IAMEncoder {

	private IAMEncoder() {
	}

	public static String encodeHTML(String value) {
		return Encode.forHtmlContent(value);
	}

	public static String encodeHTMLAttribute(String value) {
		return Encode.forHtmlAttribute(value);
	}

	public static String encodeJavaScript(String value) {
		return Encode.forJavaScript(value);
	}
}
