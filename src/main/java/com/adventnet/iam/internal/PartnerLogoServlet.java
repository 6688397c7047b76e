/*
 * Streams the logo file of the partner named by ID, found through PartnerAccountUtil, when t is
 * "org". Anything else, including a partner without a logo file, gets 404.
 */
package com.adventnet.iam.internal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Serves a partner's logo at /static/file?t=org&ID=<partner ID>. */
public class PartnerLogoServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String partnerID = request.getParameter("ID");
		File logo = "org".equals(request.getParameter("t")) && partnerID != null ? PartnerAccountUtil.getPartnerLogo(partnerID) : null;
		if (logo == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// The type comes from the container's mapping of the file's extension, so p1.png is sent
		// as image/png.
		response.setContentType(getServletContext().getMimeType(logo.getName()));
		Files.copy(logo.toPath(), response.getOutputStream());
	}
}
