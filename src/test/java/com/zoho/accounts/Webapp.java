package com.zoho.accounts;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.apache.catalina.startup.Tomcat;

/** The webapp, started once as AccountsServer starts it, on a free port, and HTTP requests to it. */
public final class Webapp {

	private static final HttpClient CLIENT = HttpClient.newHttpClient();
	private static final Tomcat TOMCAT;
	static {
		try {
			TOMCAT = AccountsServer.start(0);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Webapp() {
	}

	/** GET of path, or POST of form when it is given; headers are name, value pairs. */
	public static HttpResponse<String> send(String path, String form, String... headers) throws IOException, InterruptedException {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + TOMCAT.getConnector().getLocalPort() + path));
		if (headers.length > 0) {
			request.headers(headers);
		}
		if (form != null) {
			request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
		}
		return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
