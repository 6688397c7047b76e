package com.zoho.accounts;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the webapp, read from accounts.properties on the classpath. A system property of the
 * same name takes precedence, so a setting can be given on the command line.
 */
public enum AccountsConfiguration {

	USE_STATIC_SERVER("iam.static", "false");

	private static final Properties SETTINGS = new Properties();
	static {
		try (InputStream in = AccountsConfiguration.class.getResourceAsStream("/accounts.properties")) {
			SETTINGS.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private final String key;
	private final String defaultValue;

	AccountsConfiguration(String key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public boolean toBooleanValue() {
		return Boolean.parseBoolean(getConfiguration(key, defaultValue));
	}

	public static String getConfiguration(String key, String defaultValue) {
		return System.getProperty(key, SETTINGS.getProperty(key, defaultValue));
	}
}
