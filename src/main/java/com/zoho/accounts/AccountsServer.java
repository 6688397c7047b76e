package com.zoho.accounts;

import java.io.File;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/** Runs the webapp built in target/webapp in an embedded Tomcat on 127.0.0.1. */
public final class AccountsServer {

	private AccountsServer() {
	}

	public static void main(String[] args) throws LifecycleException {
		start(Integer.parseInt(AccountsConfiguration.getConfiguration("iam.http.port", "8080"))).getServer().await();
	}

	/** Starts Tomcat on the given port, 0 for a free one. */
	public static Tomcat start(int port) throws LifecycleException {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		tomcat.getConnector().setPort(port);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		// The webapp's classes see Tomcat's through this class's loader, also when started by Maven
		tomcat.getServer().setParentClassLoader(AccountsServer.class.getClassLoader());
		tomcat.addWebapp("", new File("target/webapp").getAbsolutePath());
		tomcat.start();
		return tomcat;
	}
}
