/*
 * Serves the demo page and brokers signing requests. GET renders a FreeMarker page chosen from the
 * optional status parameter. POST either records the popup choice in DemoAppService's static flag,
 * or asks the service for a signing URL and prints it as plain text. The flag set here is later
 * read and reset when the page for a completed or canceled status is picked, so the ispopup POST
 * has to come before the browser returns with a status.
 */
package eu.quamera.sis.esign.demoapp.controller;

import eu.quamera.sis.esign.demoapp.DemoAppProperties;
import eu.quamera.sis.esign.demoapp.service.DemoAppService;
import eu.quamera.sis.esign.demoapp.util.PageUIUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <code>DemoAppController</code> class serves ESignClient GUI.
 */
@WebServlet(name = "demoapp_controller", urlPatterns = "/demoapp")
public class DemoAppController extends HttpServlet {

	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = LogManager.getLogger(DemoAppController.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		PrintWriter out = response.getWriter();
		// A status is present when the browser comes back through the exit, abort or error URLs
		// that DemoAppService builds. Without it, the index page is rendered with an empty model.
		String status = request.getParameter("status");
		if (status!=null) {
			String templateName = PageUIUtil.getTemplateName(status);
			// baseUrl plus contextPath gives the same root URL that the service uses when it
			// builds its exit and abort links.
			Map<String,String> data = Map.of("status", status, "baseUrl", DemoAppProperties.baseUrl + DemoAppProperties.contextPath);
			PageUIUtil.streamPage(data, templateName, out);
		} else
			PageUIUtil.streamPage(new HashMap<String,String>(), "index.ftl", out);
	}

	/**
	 * Stores the popup choice, or gets the SignUrl and writes it to the response.
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String isPopup = request.getParameter("ispopup");
		String docType = request.getParameter("doctype");
		PrintWriter out = response.getWriter();
		// Any ispopup value takes this branch and skips ordering. Boolean.valueOf gives true only
		// for "true", ignoring case, so any other value clears the flag. The flag is static, so
		// one choice is shared by every request.
		if (isPopup != null) {
			DemoAppService.isPopUISelected = Boolean.valueOf(isPopup);
			out.println("success");
			return;
		}
		String signingUrl = new DemoAppService().getSigningURL(docType);
		// The service returns null when ordering or lookup fails, so both null and blank produce
		// the literal error response.
		if (null != signingUrl && !signingUrl.isBlank()) {
			out.print(signingUrl);
		} else {
			LOGGER.info("Returns error: Sign URL is blank");
			out.print("error");
		}
	}
}
