/*
 * Renders an HTML page that asks the signed-in user to re-enter their password before an OAuth
 * approval proceeds, and can also offer federated sign-in buttons. _jspService writes the head
 * first: stylesheet and script URLs, then inline JavaScript and CSS. It then writes the body.
 * Three private helpers each borrow a Struts property tag from one shared pool and write a
 * value-stack entry into the stream at fixed points: queryParams twice, then PHOTO_URL. The pool
 * is built in _jspInit and released in _jspDestroy, so request handling must happen between those
 * two calls. In the browser, the password is posted by AJAX to /oauth/v2/approve/internal, and
 * provider buttons submit a built form to that same path.
 */
package org.apache.jsp.oauth.jsp.ui;

import com.adventnet.iam.internal.Util;
import com.adventnet.iam.security.SecurityUtil;
import com.adventnet.iam.xss.IAMEncoder;
import com.zoho.accounts.AccountsConfiguration;
import com.zoho.accounts.internal.util.AccountsInternalConst;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public final class showConfirmPasswd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * One factory shared by every instance; it hands out and takes back page contexts and supplies
   * the expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so getDependants returns null unless it is set
   * elsewhere.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Filled once in the static block below; the getters return these same set objects rather than
   * copies.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.zoho.accounts.internal.util.AccountsInternalConst.OAuthProvider");
    _jspx_imports_classes.add("com.adventnet.iam.internal.Util");
    _jspx_imports_classes.add("com.adventnet.iam.security.SecurityUtil");
    _jspx_imports_classes.add("com.zoho.accounts.internal.util.AccountsInternalConst");
    _jspx_imports_classes.add("com.opensymphony.xwork2.ActionContext");
    _jspx_imports_classes.add("com.adventnet.iam.xss.IAMEncoder");
    _jspx_imports_classes.add("com.zoho.accounts.AccountsConfiguration");
  }

  /**
   * Pool of PropertyTag handlers shared by all requests; the three helper methods borrow from it
   * and hand handlers back.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_property_value_escape;
  /**
   * Volatile so the double-checked locking in _jsp_getExpressionFactory publishes a fully built
   * object to other threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Creates the expression factory lazily from the servlet context on first use; the second null
   * check inside the lock stops two racing threads from both building one.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same lazy, double-checked pattern as the expression factory; the helper methods call this when
   * they release a tag.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Must run before any request, because the helpers read the pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_s_property_value_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled tag handlers; after this the instance must not serve requests.
   */
  public void _jspDestroy() {
    _jspx_tagPool_s_property_value_escape.release();
  }

  /**
   * Writes the whole page in document order; a helper's skip signal or any thrown error ends the
   * output early.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served, except that an error dispatch is let through so that
    // this page can act as an error page for other methods. For example, a DELETE gets a 405 with
    // the message below and nothing else is written.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html;charset=UTF-8");
      // Opens a page context with session support, an 8192-byte buffer and auto-flush on, so
      // output past 8 KB is flushed and commits the response; the error handling below depends on
      // that.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      // These two calls have no effect on the page; their results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("<!-- $Id$ -->\n");

    
    // Static assets come from Util's URLs only when the iam.static setting is exactly "true"; a
    // missing setting defaults to "false". For example, with "TRUE" or no setting and context path
    // "/accounts", both bases become "/accounts/static".
    boolean isStatic = "true".equals(AccountsConfiguration.getConfiguration("iam.static", "false"));
    String cPath = request.getContextPath();
    String cssurl_st = isStatic ? Util.getCSSURL(request):cPath+"/static";
    String jsurl = isStatic ? Util.getJSURL(request):cPath+"/static";
    // Empty string when there is no Struts action context; if the context exists but has no EMAIL
    // entry, this is null and is still passed to the greeting message below.
    String email = (com.opensymphony.xwork2.ActionContext.getContext()!=null)?(String)com.opensymphony.xwork2.ActionContext.getContext().get("EMAIL"):"";

out.write("<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\" /><title>");
// The title text is HTML-encoded; the other message strings on the page are printed as returned.
out.print( IAMEncoder.encodeHTML(Util.getI18NMsg(request,"IAM.ZOHO.ACCOUNTS", new Object[0])) );
out.write("</title><link href=\"");
out.print(cssurl_st);
out.write("/mobilelogin.css\" type=\"text/css\" rel=\"stylesheet\" />");
out.write("\n<script src=\"");
out.print(jsurl);
out.write("/jquery-1.12.2.min.js\" type=\"text/javascript\"></script>");
out.write("\n<script src=\"");
out.print(jsurl);
out.write("/common.js\" type=\"text/javascript\"></script>");
// getcsrfParams builds "name=value" from the CSRF parameter name and the value of the CSRF cookie;
// if the cookie is absent, getCookie returns null and the pair reads "name=null".
out.write("<script>function getcsrfParams() {\nvar csrfParam = \"");
out.print(SecurityUtil.getCSRFParamName(request));
out.write("\"; //NO OUTPUTENCODING\nvar csrfCookieName = \"");
out.print(SecurityUtil.getCSRFCookieName(request));
// submitAppriveForm trims the password and, when it is blank, marks the field, shows the localized
// message and sends nothing; otherwise it falls through to the AJAX call.
out.write("\"; //NO OUTPUTENCODING\nvar params = csrfParam + \"=\" + getCookie(csrfCookieName);\nreturn params;\n}\nfunction showError(data) {\nalert(\"error Occred\"); //NO I18N\n}\nfunction showmsg(msg) {\ndocument.getElementById('msgpanel').className = \"msg1\";//No i18N\n$('#msgpanel').fadeIn('slow');//No i18N\ndocument.getElementById('msgpanel').innerHTML = msg;\n}\nfunction submitAppriveForm() {\nvar paswd = document.getElementById(\"pwd\").value.trim();\nif (paswd == \"\") {\n$(\"#lid\").removeClass('error-border');\n$(\"#pwd\").addClass('error-border');\nshowmsg('");
out.print( Util.getI18NMsg(request, "IAM.ERROR.ENTER.LOGINPASS", new Object[0]) );
out.write("');\ndocument.getElementById(\"pwd\").focus();\nreturn false;\n}\n$.ajax({\ntype: \"POST\",//NO I18N\nurl: \"");
// The context path is JavaScript-encoded because it sits inside a quoted script string.
out.print(IAMEncoder.encodeJavaScript(request.getContextPath()));
out.write("/oauth/v2/approve/internal\", //NO I18N\n");
// The POST body starts with queryParams, written by the helper below, then the CSRF pair,
// is_ajax=true and the password passed through euc.
out.write("data: \"");
// A true result means the tag asked to skip the rest of the page, so the method stops with partial
// output; the finally block still releases the page context.
if (_jspx_meth_s_property_value_0(_jspx_page_context))
        return;
out.write("&\" + getcsrfParams()+\"&is_ajax=true&cPass=\" + euc(paswd),//NO I18N\n");
// On success, a redirect_uri in the JSON reply replaces the current location, so this page is not
// kept in browser history; otherwise the reply's message is shown. Any HTTP failure shows the
// general error text.
out.write("//data: getcsrfParams()+\"&is_ajax=true&cPass=\" + paswd,//NO I18N\ndataType  : \"json\",//NO I18N\nsuccess: function(data, status, xnr) {\nif(data.redirect_uri) {\nwindow.location.replace(data.redirect_uri);\n} else {\nshowmsg(data.message);\n}\n},\nerror: function(data, textStatus, errorThrown){\nshowmsg('");
out.print(Util.getI18NMsg(request, "IAM.ERROR.GENERAL", new Object[0]));
// createandSubmitOpenIDForm builds a POST form whose action carries queryParams, the CSRF pair and
// fs_request=true. The provider goes in a hidden field, and the form is submitted only when
// isValid accepts the name, meaning it is not null, not empty and not the literal "null".
out.write("');\n}\n});\n}\nfunction createandSubmitOpenIDForm(idpProvider) {\nif(idpProvider != null) {\nvar form = document.createElement(\"form\");\nvar action =  \"");
out.print(IAMEncoder.encodeJavaScript(request.getContextPath()));
out.write("/oauth/v2/approve/internal?\"; //NO I18N\nvar param = \"");
// Same queryParams value as in the AJAX body, written here into the form action's query string.
if (_jspx_meth_s_property_value_1(_jspx_page_context))
        return;
// getCookie trims each "; "-separated entry and returns the first one that starts with the name
// plus "="; with no match it returns null.
out.write("&\" + getcsrfParams()+\"&fs_request=true\"; //NO I18N\naction = action  + param;\nform.setAttribute(\"id\", idpProvider + \"form\");\nform.setAttribute(\"method\", \"POST\");\nform.setAttribute(\"action\", action);\nform.setAttribute(\"target\", \"_parent\");\nif(isValid(idpProvider)) {\nvar hiddenField = document.createElement(\"input\");\nhiddenField.setAttribute(\"type\", \"hidden\");\nhiddenField.setAttribute(\"name\", \"provider\");\nhiddenField.setAttribute(\"value\", idpProvider);\nform.appendChild(hiddenField);\ndocument.documentElement.appendChild(form);\nform.submit();\n}        \t    \n}\n}\nfunction getCookie(cookieName) {\nvar nameEQ = cookieName + \"=\";\nvar ca = document.cookie.split(';');\nfor(var i=0;i < ca.length;i++) {\nvar c = ca[i].trim();\nif (c.indexOf(nameEQ) == 0) return c.substring(nameEQ.length,c.length);\n}\nreturn null;\n}\nfunction isValid(instr) {\nreturn instr != null && instr != \"\" && instr != \"null\";\n}\nfunction de(id) {\nreturn document.getElementById(id);\n}\nfunction hideError() {\ndocument.getElementById('msgpanel').className = \"hide\";//No i18N\n");
// switchSignInOptions uses the display of openidcontainer as the current state: when visible, it
// shows the federated view and hides the password view and sign-up link; otherwise it does the
// reverse.
out.write("}\nfunction switchSignInOptions() {\nif(de('openidcontainer').style.display !== 'none') {\nif(de('zlogin_container_title')) {\nde('zlogin_container_title').style.display='none';\n}\nif(de('fslogin_container_title')) {\nde('fslogin_container_title').style.display='';\n}\nif(de('openidcontainer')) {\nde('openidcontainer').style.display='none';\n}\n$('#zlogin_field_container').slideUp(300);\n$('#fslogin_field_container').slideDown(300);\nif(de('signuplink')) {\nde('signuplink').style.display='none';\n}\n//clearmsg();\n} else {\nif(de('zlogin_container_title')) {\nde('zlogin_container_title').style.display='';\n}\nif(de('fslogin_container_title')) {\nde('fslogin_container_title').style.display='none';\n}\nif(de('openidcontainer')) {\nde('openidcontainer').style.display='';\n}\n$('#zlogin_field_container').slideDown(300);\n$('#fslogin_field_container').slideUp(300);\nif(de('signuplink')) {\nde('signuplink').style.display='';\n}\n}\n}\nfunction showModeFSOptions(ele) {\nif(de('fs-twitter-icon')){\n$('#fs-twitter-icon').slideDown(150);\n}\nif(de('fs-yahoo-icon')) {\n");
// showModeFSOptions reveals the Twitter and Yahoo buttons, which start hidden, and hides the "more
// options" link that was clicked.
out.write("$('#fs-yahoo-icon').slideDown(150);\n}\nele.style.display='none';\n}</script><style>\nbody {\nbackground-color: #f7f7f7;\n}\n.msg1 {\ncolor: #f62217;\nfloat: left;\nfont-size: 12px;\npadding-bottom: 11px;\npadding-top: 1px;\n}\n.hide {\ndisplay: none;\n}\n.forgot_sub {\nfont-size: 12px;\nline-height: 16px;\npadding: 5px 10px 23px 16px;\ntext-align: left;\n}\n#fslogin_container_title {\nfont-size: 18px;\nmargin: 10px 0px;\ncolor: #666;\n}\n#fslogin_field_container {\nwidth: 270px;\nposition: relative;\nmargin:25px auto 20px;\ntext-align:center; \n}\n.fs-google-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -187px;\ncursor: pointer;\ndisplay: inline-block;\nheight: 46px;\nmargin: 6px auto;\nwidth: 191px;\n}\n.fs-twitter-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -405px;\ncursor: pointer;\ndisplay: inline-block;\nheight: 43px;\nmargin: 6px auto;\nwidth: 191px;\n}\n.fs-linkedin-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -244px;\ncursor: pointer;\n");
// Each provider icon is a 191-pixel-wide window onto one shared sprite image; only the vertical
// offset and height differ between providers.
out.write("display: inline-block;\nmargin: 6px auto;\nheight: 43px;\nwidth: 191px;\n}\n.fs-facebook-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -352px;\ncursor: pointer;\ndisplay: inline-block;\nheight: 43px;\nmargin: 6px auto;\nwidth: 191px;\n}\n.fs-azure-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -298px;\ncursor: pointer;\ndisplay: inline-block;\nheight: 46px;\nmargin: 6px auto;\nwidth: 191px;\n}\n.fs-yahoo-icon {\nbackground: url(\"../../../images/Signinusing-Icons.png\") no-repeat scroll -5px -457px;\ncursor: pointer;\ndisplay: inline-block;\nheight: 43px;\nmargin: 6px auto;\nwidth: 191px;\n}\n</style></head><body><div style=\"text-align:center;margin:0px auto 0px;\" class=\"for-mobile\"><div class=\"logocolor logoadjust\"><span class=\"colorred\"></span><span class=\"colorgreen\"></span><span class=\"colorblue\"></span><span class=\"coloryellow\"></span></div><div class=\"mobilelogo\"></div><div id=\"zlogin_container_title\" ><div style=\"font-size: 14px; margin:10px 0px 20px 0px;\">");
out.print(Util.getI18NMsg(request, "IAM.USER.EMAIL.ADD.CONFIRM.PASSWORD.PLACEHOLDER", new Object[0]));
out.write("</div><div><div id=\"password\" style=\"width:80%; margin:0px auto; background-color:#fff;padding-bottom: 20px; padding-top: 10px;\"><div style=\"padding:5px 0px 10px 0px;\"><img src=\"");
// The avatar's src is the PHOTO_URL value from the value stack.
if (_jspx_meth_s_property_value_2(_jspx_page_context))
        return;
out.write("\" id=\"circle\" alt=\"Smiley face\" height=\"100\" width=\"100\"></div><div class=\"forgot_sub\">");
// The greeting message takes the email found above as its only argument.
out.print(Util.getI18NMsg(request, "IAM.TFA.HI.USERNAME", new Object[]{email}));
// The message panel starts hidden and holds the general error text until showmsg replaces its
// content.
out.write(",</div><span id=\"msgpanel\" class=\"hide\">");
out.print( Util.getI18NMsg(request, "IAM.ERROR.GENERAL", new Object[0]) );
// The password input sits in no form element; submission happens only through the Confirm span's
// click handler, and any keypress in the field hides the error panel.
out.write("</span> <div class=\"field_label\"><input type=\"password\" name=\"pwd\" id=\"pwd\" class=\"input_forgot passbx\" autocorrect=\"off\" autocomplete=\"off\" autocapitalize=\"off\" placeholder=\"Password\" value=\"\" size=\"30\" onkeypress=\"hideError()\"></div><div style=\"margin-top:10px;\"><div class=\"desctd\"></div><div class=\"descRtd\"><span onclick=\"submitAppriveForm()\" class=\"bluebutton\">");
out.print( Util.getI18NMsg(request, "IAM.CONFIRM", new Object[0]) );
// The federated container starts hidden and is shown only by switchSignInOptions.
out.write("</span></div></div></div></div></div><div id=\"fslogin_field_container\" style=\"margin-left:20px;display:none;\"><div class=\"label1\">");

				// Each provider button is written only when its hide parameter is not exactly
				// "true" and Util reports that provider as enabled. For example,
				// ?hidegooglesignin=true drops Google even when it is enabled, but "TRUE" does
				// not. Google, Facebook and Yahoo are checked by enum name; the others are checked
				// by literal strings.
				if(!"true".equals(request.getParameter("hidegooglesignin")) && Util.isCommonFSEnabledFor(AccountsInternalConst.OAuthProvider.google.name())) {
				
out.write("\n<div id=\"fs-google-icon\" class=\"fs-google-icon\" onclick=\"createandSubmitOpenIDForm('google');\"></div>");

				}
				
				if(!"true".equals(request.getParameter("hideazure")) && Util.isCommonFSEnabledFor("azure")) {
				
out.write("\n<div id=\"fs-azure-icon\" class=\"fs-azure-icon\" onclick=\"createandSubmitOpenIDForm('azure');\"></div>");

				}
				if(!"true".equals(request.getParameter("hidelinkedin")) && Util.isCommonFSEnabledFor("linkedin")) {
				
out.write("\n<div id=\"fs-linkedin-icon\" class=\"fs-linkedin-icon\" onclick=\"createandSubmitOpenIDForm('linkedin');\"></div>");

				}
				if(!"true".equals(request.getParameter("hidefbconnect")) && Util.isCommonFSEnabledFor(AccountsInternalConst.OAuthProvider.facebook.name())) {
				
out.write("\n<div id=\"fs-facebook-icon\" class=\"fs-facebook-icon\" onclick=\"createandSubmitOpenIDForm('facebook');\"></div>");

				}
				// The Twitter and Yahoo buttons are written with display:none and appear only
				// after the "more options" link runs showModeFSOptions.
				if(!"true".equals(request.getParameter("hidetwitter")) && Util.isCommonFSEnabledFor("twitter")) {
				
out.write("\n<div id=\"fs-twitter-icon\" class=\"fs-twitter-icon\"  onclick=\"createandSubmitOpenIDForm('twitter');\" style=\"display:none;\"></div>");

				}
				if(!"true".equals(request.getParameter("hideyahoosignin")) && Util.isCommonFSEnabledFor(AccountsInternalConst.OAuthProvider.yahoo.name())) {
				
out.write("\n<div id=\"fs-yahoo-icon\" class=\"fs-yahoo-icon\" onclick=\"createandSubmitOpenIDForm('yahoo');\" style=\"display:none;\"></div>");

				}
				
out.write("\n<div class=\"fs_signin_more_options\" onclick=\"showModeFSOptions(this)\">");
out.print( Util.getI18NMsg(request,"IAM.FEDERATED.SIGNIN.MORE.OPTIONS",new Object[0]) );
out.write("</div><div class=\"ortextfromfs\">");
out.print(Util.getI18NMsg(request,"IAM.OR",new Object[0]));
out.write("</div><div class=\"fs_signin_options_txt\" onclick=\"switchSignInOptions()\">");
out.print(Util.getI18NMsg(request,"IAM.SIGNIN.WITH.ZOHO",new Object[0]));
// This block is visible at first and offers the switch to federated sign-in; switchSignInOptions
// hides it while the federated view is shown.
out.write("</div></div></div><div class=\"openidcontainer\" id=\"openidcontainer\"><div class=\"ortext\" style=\"margin-bottom: 13px;\">");
out.print(Util.getI18NMsg(request,"IAM.OR",new Object[0]));
out.write("</div><div class=\"fs_signin_options_txt\" onclick=\"switchSignInOptions()\">");
out.print(Util.getI18NMsg(request,"IAM.SIGNIN.WITH.FEDERATED.IDP",new Object[0]));
out.write("</div></div></div></body></html>");

    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly; any other throwable is passed to error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // If the response is already committed, for example after more than 8192 bytes were
        // flushed, the rest is flushed; otherwise the buffer is cleared so the error page starts
        // empty. An IOException here is ignored so that the original throwable is still handled.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // The page context is null only when the failure happened before getPageContext returned;
        // in that case the throwable is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including early returns, so each borrowed page context goes back to
      // the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a PropertyTag, sets it to write queryParams with JavaScript escaping on and HTML
   * escaping off, and runs it. Returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_s_property_value_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_0 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value_escape.get(org.apache.struts2.views.jsp.PropertyTag.class);
    boolean _jspx_th_s_property_0_reused = false;
    try {
      _jspx_th_s_property_0.setPageContext(_jspx_page_context);
      _jspx_th_s_property_0.setParent(null);
      _jspx_th_s_property_0.setEscapeHtml(false);
      _jspx_th_s_property_0.setEscapeJavaScript(true);
      _jspx_th_s_property_0.setValue("queryParams");
      _jspx_th_s_property_0.doStartTag();
      // On SKIP_PAGE this returns before reuse, so the flag stays false and releaseTag in the
      // finally block treats the handler as not returned to the pool.
      if (_jspx_th_s_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_s_property_value_escape.reuse(_jspx_th_s_property_0);
      _jspx_th_s_property_0_reused = true;
    } finally {
      // Also runs when the tag throws, so a borrowed handler is released whether or not it went
      // back to the pool.
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_s_property_0, _jsp_getInstanceManager(), _jspx_th_s_property_0_reused);
    }
    return false;
  }

  /**
   * Same steps and escape settings as the first helper; its output lands in the form action's
   * query string instead of the AJAX body.
   */
  private boolean _jspx_meth_s_property_value_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_1 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value_escape.get(org.apache.struts2.views.jsp.PropertyTag.class);
    boolean _jspx_th_s_property_1_reused = false;
    try {
      _jspx_th_s_property_1.setPageContext(_jspx_page_context);
      _jspx_th_s_property_1.setParent(null);
      _jspx_th_s_property_1.setEscapeHtml(false);
      _jspx_th_s_property_1.setEscapeJavaScript(true);
      _jspx_th_s_property_1.setValue("queryParams");
      _jspx_th_s_property_1.doStartTag();
      if (_jspx_th_s_property_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_s_property_value_escape.reuse(_jspx_th_s_property_1);
      _jspx_th_s_property_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_s_property_1, _jsp_getInstanceManager(), _jspx_th_s_property_1_reused);
    }
    return false;
  }

  /**
   * Same borrow, run and release cycle as the other helpers, but it writes PHOTO_URL into the
   * image's src attribute.
   */
  private boolean _jspx_meth_s_property_value_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_2 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value_escape.get(org.apache.struts2.views.jsp.PropertyTag.class);
    boolean _jspx_th_s_property_2_reused = false;
    try {
      _jspx_th_s_property_2.setPageContext(_jspx_page_context);
      _jspx_th_s_property_2.setParent(null);
      _jspx_th_s_property_2.setEscapeHtml(false);
      // Unlike the other two helpers, JavaScript escaping is also off here, so the value is
      // written exactly as the property tag renders it.
      _jspx_th_s_property_2.setEscapeJavaScript(false);
      _jspx_th_s_property_2.setValue("PHOTO_URL");
      _jspx_th_s_property_2.doStartTag();
      if (_jspx_th_s_property_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_s_property_value_escape.reuse(_jspx_th_s_property_2);
      _jspx_th_s_property_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_s_property_2, _jsp_getInstanceManager(), _jspx_th_s_property_2_reused);
    }
    return false;
  }
}
