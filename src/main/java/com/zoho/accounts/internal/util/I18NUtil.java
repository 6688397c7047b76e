/*
 * Looks up the text in the message bundle for the given locale, or for the JVM default one, and
 * fills placeholders such as {0} from the arguments with MessageFormat. An unknown key throws
 * MissingResourceException.
 */
package com.zoho.accounts.internal.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/** Texts of the message bundle (messages.properties), formatted with their arguments. */
public final class I18NUtil {

	private I18NUtil() {
	}

	public static String getMessage(String key, Object... args) {
		return getMessage(Locale.getDefault(), key, args);
	}

	public static String getMessage(Locale locale, String key, Object... args) {
		return new MessageFormat(ResourceBundle.getBundle("messages", locale).getString(key), locale).format(args);
	}
}
