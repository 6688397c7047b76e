/*
 * Renders the accounts error page: it reads any recorded security exception and the request
 * method, then writes either a JSON error body or a full HTML page. The service method first looks
 * for a pattern failure on one of several password-like fields of known action paths. If it finds
 * one, it answers with status 200 and a message chosen by the trimmed length of the submitted
 * value. Otherwise, POST requests get a general JSON error and every other method gets the HTML
 * page, whose images come from a static server or the context path. The finally block releases the
 * page context on every exit, including the early returns.
 */
package org.apache.jsp.accounts.jsp;

import com.adventnet.iam.PartnerAccount;
import com.adventnet.iam.internal.PartnerAccountUtil;
import com.adventnet.iam.internal.Util;
import com.adventnet.iam.security.ActionRule;
import com.adventnet.iam.security.IAMSecurityException;
import com.adventnet.iam.security.SecurityRequestWrapper;
import com.adventnet.iam.xss.IAMEncoder;
import com.zoho.accounts.AccountsConfiguration;
import com.zoho.accounts.CrossDomainUtil;
import com.zoho.accounts.ajax.AjaxResponse;
import com.zoho.accounts.internal.util.I18NUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;

/**
 * The container calls _jspService once per request; the lazily built expression factory and
 * instance manager are per-instance and shared by all requests to it.
 */
public final class error_jsp extends HttpJspBase implements JspSourceDependent,
		JspSourceImports {

	private static final javax.servlet.jsp.JspFactory pageFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

	private static Map<String, Long> dependants;

	/**
	 * Filled once in the static block below and handed out unchanged by getPackageImports and
	 * getClassImports.
	 */
	private static final Set<String> importPackages = new HashSet<>();
	private static final Set<String> importClasses;
	static {
		importPackages.add("javax.servlet");
		importPackages.add("javax.servlet.http");
		importPackages.add("javax.servlet.jsp");
		importClasses = new HashSet<>();
		importClasses.add("java.net.HttpURLConnection");
		importClasses.add("com.zoho.accounts.internal.util.Util");
		importClasses.add("com.adventnet.iam.security.ActionRule");
		importClasses.add("com.adventnet.iam.security.IAMSecurityException");
		importClasses.add("com.zoho.accounts.internal.util.AccountsInternalConst");
		importClasses.add("com.adventnet.iam.security.SecurityRequestWrapper");
		importClasses.add("com.zoho.accounts.AccountsConstants");
		importClasses.add("com.zoho.accounts.ajax.AjaxResponse.Type");
		importClasses.add("com.adventnet.iam.xss.IAMEncoder");
		importClasses.add("com.zoho.accounts.AccountsConfiguration");
		importClasses.add("com.adventnet.iam.internal.PartnerAccountUtil");
		importClasses.add("com.adventnet.iam.PartnerAccount");
		importClasses.add("com.adventnet.iam.IAMUtil");
		importClasses.add("com.zoho.accounts.internal.util.I18NUtil");
		importClasses.add("com.zoho.accounts.ajax.AjaxResponse");
		importClasses.add("com.zoho.accounts.CrossDomainUtil");
	}

	/**
	 * Volatile so that the double-checked initialisation in the getters below publishes a fully
	 * built object to other threads.
	 */
	private volatile javax.el.ExpressionFactory elExpressionFactory;
	private volatile org.apache.tomcat.InstanceManager jspInstanceManager;

	public Map<String, Long> getDependants() {
		return dependants;
	}

	@Override
	public Set<String> getPackageImports() {
		return importPackages;
	}

	@Override
	public Set<String> getClassImports() {
		return importClasses;
	}

	/**
	 * The unlocked check skips the lock once the value is set, and the second check inside the
	 * lock stops two racing threads from each building a factory.
	 */
	public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
		if (elExpressionFactory == null) {
			synchronized (this) {
				if (elExpressionFactory == null) {
					elExpressionFactory = pageFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
				}
			}
		}
		return elExpressionFactory;
	}

	public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
		if (jspInstanceManager == null) {
			synchronized (this) {
				if (jspInstanceManager == null) {
					jspInstanceManager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
				}
			}
		}
		return jspInstanceManager;
	}


	public void _jspInit() {
	}

	public void _jspDestroy() {
	}
	@Override
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		// Picks up the throwable the container recorded for an error dispatch; when present the
		// status becomes 500, though the password branch below later resets it to 200.
		Throwable exception = org.apache.jasper.runtime.JspRuntimeLibrary.getThrowable(request);

		if (exception != null) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

		try {
			response.setContentType("text/html;charset=UTF-8");

			// Requests an 8192-byte buffer with autoflush and a session; the buffer is what lets
			// the catch block discard partial output if nothing has been committed yet.
			pageContext = pageFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// The security layer stores its exception under the class's name as the attribute key;
			// with no attribute or no error code, control falls through to the generic POST or
			// HTML handling.
			IAMSecurityException ex = (IAMSecurityException) request.getAttribute(IAMSecurityException.class.getName());

			if (ex != null && ex.getErrorCode() != null) {
				String errorCode = ex.getErrorCode();
				SecurityRequestWrapper secRequest = SecurityRequestWrapper.getInstance(request);
				// A null rule means no URL rule is known for this request, so only the generic
				// responses apply.
				ActionRule rule = secRequest.getURLActionRule();
				if (rule != null) {
					if (errorCode.equals("PATTERN_NOT_MATCHED")) {
						// Both bounds are read on every request and used only to pick and fill the
						// message below.
						int err_userPasswordMinLength = Util.getUserPasswordDefaultMinLength(); 
						int err_userPasswordMaxLength = Util.getUserPasswordDefaultMaxLength();
						// Password fields failing their pattern get a specific JSON error instead of the generic page
						if (("/accounts/register.ac".equals(rule.getPath()) || "/accounts/registerbyinvite.ac".equals(rule.getPath())) && ("password".equals(ex.getParameterName()) || "repassword".equals(ex.getParameterName())) ||
								"/accounts/addpass.ac".equals(rule.getPath()) && ("password".equals(ex.getParameterName()) || "cpassword".equals(ex.getParameterName())) ||
								"/accounts/reset.ac".equals(rule.getPath()) && "password".equals(ex.getParameterName()) ||
								"/accounts/password2.ac".equals(rule.getPath()) && "securityqa1".equals(ex.getParameterName()) ||
								"/accounts/adduser.ac".equals(rule.getPath()) && "password".equals(ex.getParameterName()) ||
								"/accounts/accinvite.ac".equals(rule.getPath()) && "password".equals(ex.getParameterName())) {
							// Rereads the raw value of the parameter that failed. If the minimum
							// were 8, "  abc " trims to 3 characters and gets the minimum-length
							// message. A missing or whitespace-only value gets the empty message,
							// and a value within both bounds that still failed the pattern gets
							// the generic invalid message.
							String accountPassword = request.getParameter(ex.getParameterName());
							String respStr = null;
							if (accountPassword != null && !"".equals(accountPassword.trim())) {
								if (accountPassword.trim().length() < err_userPasswordMinLength) {
									respStr =  I18NUtil.getMessage("IAM.ERROR.PASS.LEN",new Object[] {err_userPasswordMinLength});
								} else if (accountPassword.trim().length() > err_userPasswordMaxLength) {
									respStr =  I18NUtil.getMessage("IAM.ERROR.PASSWORD.MAXLEN", new Object[] {err_userPasswordMaxLength});
								}
								else {
									respStr =  I18NUtil.getMessage("IAM.ERROR.INVALID.PASS");
								}
							} else {
								respStr =  I18NUtil.getMessage("IAM.ERROR.PASS.EMPTY");
							}
							// Overrides the 500 set earlier when an exception was recorded, so the
							// client reads the JSON as a normal reply.
							response.setStatus(HttpServletResponse.SC_OK);
							// The JSON is passed through the cross-domain helper, then
							// HTML-encoded and printed; the return skips all page markup.
							out.print(IAMEncoder.encodeHTML(CrossDomainUtil.getResponse(request, response, new AjaxResponse(AjaxResponse.Type.JSON).addError(respStr).toString(), false)));
							return;
						}
					}
				}
			}	
			
			// Any other POST, matched case-insensitively, gets a general JSON error instead of
			// HTML and keeps whatever status was already set.
			if (request.getMethod().equalsIgnoreCase("POST")) {
				out.print(IAMEncoder.encodeHTML(CrossDomainUtil.getResponse(request, response, new AjaxResponse(AjaxResponse.Type.JSON).addError(I18NUtil.getMessage("IAM.ERROR.GENERAL")).toString(), false)));
				return;
			}
			
			// The flag picks where images are served from: the static image URL, or the context
			// path plus /accounts/images; every image reference below is built from imgurl.
			boolean isStatic = AccountsConfiguration.USE_STATIC_SERVER.toBooleanValue();
			String imgurl = isStatic ? com.zoho.accounts.internal.util.Util.getIMGStaticURL("iam") : request.getContextPath() + "/accounts/images";

      // Plain HTML with inline CSS; only the localized texts and the image base vary between
      // requests.
      out.write("<html><head><title>");
      out.print(IAMEncoder.encodeHTML(I18NUtil.getMessage("IAM.ERROR.SERVER.ERROR.OCCURED")));
      out.write("</title><style>\n");
      out.write("body {\n");
      out.write("font-family: DejaVu Sans, Roboto, Helvetica, sans-serif;\n");
      out.write("margin: 0px;\n");
      out.write("padding: 0px;\n");
      out.write("}\n");
      out.write(".errtbl {\n");
      out.write("margin-top: 5%;\n");
      out.write("}\n");
      out.write(".zohologo {\n");
      // The logo class draws logo.png as a background, so the spacer image placed with that class
      // shows the default logo.
      out.write("background: transparent url('");
      out.print(imgurl);
      out.write("/logo.png') no-repeat 0px 0px; ");
      out.write("\n");
      out.write("height: 40px;\n");
      out.write("width: 221px;\n");
      out.write("}\n");
      out.write(".errmaindiv {\n");
      out.write("width: 600px;\n");
      out.write("}\n");
      out.write(".errmsgdiv {\n");
      out.write("margin-top: 5px;\n");
      out.write("border: 6px solid #F5ADAD;\n");
      out.write("}\n");
      out.write(".errtxtheader {\n");
      out.write("padding: 10px 0px 0px 15px;\n");
      out.write("height: 33px;\n");
      out.write("}\n");
      out.write(".errtxtheader img {\n");
      // Header icon taken from a sprite sheet by a fixed background offset.
      out.write("background: transparent url('");
      out.print(imgurl);
      out.write("/acc-img.gif') no-repeat -3px -201px;");
      out.write("\n");
      out.write("height: 33px;\n");
      out.write("width: 33px;\n");
      out.write("float: left;\n");
      out.write("}\n");
      out.write(".errtxtheader b {\n");
      out.write("float: left;\n");
      out.write("font-size: 15px;\n");
      out.write("margin: 0px;\n");
      out.write("padding: 15px 0px 0px 5px;\n");
      out.write("}\n");
      out.write(".err-reason {\n");
      out.write("font-size: 11px;\n");
      out.write("margin-left: 15px;\n");
      out.write("}\n");
      out.write(".err-reason ul {\n");
      out.write("list-style: none;\n");
      out.write("margin-top: 5px;\n");
      out.write("margin-bottom: 5px;\n");
      out.write("line-height: 15px;\n");
      out.write("}\n");
      out.write(".err-reason li {\n");
      out.write("padding: 3px 0px;\n");
      out.write("}\n");
      out.write(".abusetxt {\n");
      out.write("padding: 5px 0px 5px 5px;\n");
      out.write("font-size: 11px;\n");
      out.write("}\n");
      out.write(".abusetxt a {\n");
      out.write("color: #085DDC;\n");
      out.write("text-decoration: none;\n");
      out.write("}\n");
      out.write(".abusetxt a:hover {\n");
      out.write("text-decoration: underline;\n");
      out.write("}\n");
      out.write("</style></head><body><table class=\"errtbl\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\"><tr>");
 
	// A partner logo replaces the default one only when a partner account resolves for the request
	// and a logo is stored for its ID.
	PartnerAccount partnerAccount = PartnerAccountUtil.getPartnerAccount(request); 
	boolean partnerLogoExists = partnerAccount != null && PartnerAccountUtil.isPartnerLogoExists(partnerAccount.getPartnerID()); 
	if(partnerLogoExists) {

      out.write("\n");
      out.write("<td valign=\"middle\" align=\"center\"><img src=\"");
      // The context path is attribute-encoded because it goes inside the src attribute.
      out.print(IAMEncoder.encodeHTMLAttribute(request.getContextPath()));
      out.write("/static/file?t=org&ID=");
      out.print(partnerAccount.getPartnerID());
      out.write("\" style=\"width:200px; height:30px; margin-top:5px; border: none;background: none\" class=\"zohologo\" /></td>");
 } else {
  
      // Falls back to a spacer image that carries the logo class, so the CSS background supplies
      // the default logo.
      out.write("\n");
      out.write("<td valign=\"middle\" align=\"center\"><img src=\"");
      out.print(imgurl);
      out.write("/spacer.gif\" class=\"zohologo\" /></td>");
	} 
      // Error box: a localized heading followed by a two-item list of possible reasons.
      out.write("</tr><tr><td valign=\"middle\"> <div class=\"errmaindiv\"><div class=\"errmsgdiv\"><div class=\"errtxtheader\"><img src=\"");
      out.print(imgurl);
      out.write("/spacer.gif\" align=\"absmiddle\" /> <b> ");
      out.print(IAMEncoder.encodeHTML(I18NUtil.getMessage("IAM.ERROR.SERVER.ERROR.OCCURED")));
      out.write("\n");
      out.write("</b>\n");
      out.write("<div>&nbsp;</div></div><br><div class=\"err-reason\"><b>");
      out.print(IAMEncoder.encodeHTML(I18NUtil.getMessage("IAM.ERROR.POSSIBLE.REASONS.TITLE")));
      out.write(" </b>\n");
      out.write("<ul><li>1. ");
      out.print(IAMEncoder.encodeHTML(I18NUtil.getMessage("IAM.ERROR.POSSIBLE.REASONS.TXT1")));
      out.write("</li><li>2. ");
      out.print(IAMEncoder.encodeHTML(I18NUtil.getMessage("IAM.ERROR.POSSIBLE.REASONS.TXT2")));
      out.write("</li></ul></div></div></div></td></tr><tr><td valign=\"middle\"> ");
      out.write(" </td></tr></table></body></html>");
            
  } catch (Throwable t) {
    // SkipPageException signals that the page chose to stop, so it is swallowed with no error
    // handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        try {
          // Committed output can only be flushed; otherwise the buffer is cleared so that error
          // handling starts from an empty body. Any IOException here is ignored so that the
          // original throwable is still handled.
          if (response.isCommitted()) {
            out.flush();
          } else {
            out.clearBuffer();
          }
        } catch (java.io.IOException e) {}
      // The page context forwards the throwable to error handling; before a context exists, the
      // throwable is wrapped in a ServletException instead.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      else throw new ServletException(t);
    }
  } finally {
    // Runs on every path, including the early returns and thrown errors, so the page context is
    // always released.
    pageFactory.releasePageContext(_jspx_page_context);
  }
}
}
