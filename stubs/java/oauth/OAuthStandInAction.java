package oauth;

import com.adventnet.iam.xss.IAMEncoder;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionContext;
import com.zoho.accounts.internal.util.I18NUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.json.JSONObject;

/**
 * Stand-in for the OAuth server and its sign-in, which are not part of this project. Its one
 * signed-in account (oauth-account.properties) confirms its password before the approval.
 */
public class OAuthStandInAction {

	private static final Properties ACCOUNT = new Properties();
	static {
		try (InputStream in = OAuthStandInAction.class.getResourceAsStream("/oauth-account.properties")) {
			ACCOUNT.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** /oauth/v2/auth: the confirm-password page for the account. */
	public String auth() {
		ActionContext.getContext().put("EMAIL", ACCOUNT.getProperty("email"));
		return Action.SUCCESS;
	}

	/** The request's parameters, carried on to the approval. */
	public String getQueryParams() {
		return ServletActionContext.getRequest().getQueryString();
	}

	public String getPHOTO_URL() {
		return ServletActionContext.getRequest().getContextPath() + ACCOUNT.getProperty("photo");
	}

	/** /oauth/v2/approve/internal: the password check, or a federated provider's sign-in. */
	public String approve() throws IOException {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		if ("true".equals(request.getParameter("is_ajax"))) {
			JSONObject reply = ACCOUNT.getProperty("password").equals(request.getParameter("cPass"))
					? new JSONObject().put("redirect_uri", request.getParameter("redirect_uri"))
					: new JSONObject().put("message", I18NUtil.getMessage(request.getLocale(), "IAM.ERROR.INVALID.PASS"));
			response.setContentType("application/json;charset=UTF-8");
			response.getWriter().print(reply);
		} else if ("true".equals(request.getParameter("fs_request"))) {
			response.setContentType("text/html;charset=UTF-8");
			response.getWriter().print("<html><body>Sign-in with " + IAMEncoder.encodeHTML(request.getParameter("provider"))
					+ ": a stand-in for that provider's sign-in page.</body></html>");
		} else {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		}
		return Action.NONE;
	}
}
