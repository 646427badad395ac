package eu.quamera.sis.esign.demoapp.util;

import eu.quamera.sis.esign.demoapp.SigningStatuses;
import eu.quamera.sis.esign.demoapp.service.DemoAppService;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <code>PageUIUtil</code> class makes all pages UI.
 */
public class PageUIUtil {

	private static final Logger LOGGER = LogManager.getLogger(PageUIUtil.class);

	/**
	 * This is created lazily by the synchronized initializer and never replaced afterwards.
	 */
	private static Configuration freemarkerConfig = null;

	/**
	 * Processes and streams pages using freemarker template.
	 *
	 * @param data         dynamic data
	 * @param templateName name of template to be processed
	 * @param out          PrintWriter of servlet response
	 */
	public static void streamPage(Map<String, String> data, String templateName, PrintWriter out) {

		// Every request calls this; after the first call it returns at once.
		initializeFreemarker();

		// Assemble the complete page from template and dynamic parts.
		try {
			Template template = freemarkerConfig.getTemplate(templateName);
			// Merge data-model with template
			template.process(data, out);
		} catch (IOException | TemplateException e) {
			// Errors are only logged, so the response may be partial or empty. RETHROW_HANDLER
			// makes template errors arrive here instead of being printed into the page.
			LOGGER.error("Got exception while loading page.", e);
		}
	}

	/**
	 * Initial loading of freemarker framework
	 */
	private synchronized static void initializeFreemarker() {
		// If already initialized, return from here.
		if (freemarkerConfig != null) {
			return;
		}

		// Initialize.
		freemarkerConfig = new Configuration(Configuration.VERSION_2_3_30);

		// Specify where to look for templates.
		freemarkerConfig.setDefaultEncoding("UTF-8");
		// Templates are loaded from the classpath root.
		freemarkerConfig.setClassForTemplateLoading(PageUIUtil.class, "/");
		freemarkerConfig.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
	}

	/**
	 * "completed" and "canceled" give the popup closer once if the popup flag is set, otherwise
	 * the status page. Any other status, including null, gives the error page.
	 */
	public static String getTemplateName(String status) {
		String templateName;
		if (SigningStatuses.COMPLETED.status.equals(status) || SigningStatuses.CANCELED.status.equals(status)) {
			// The flag is global, and checking and resetting it are not one atomic step.
			if (DemoAppService.isPopUISelected) {
				DemoAppService.isPopUISelected = false;
				templateName = "popupCloser.ftl";
			} else {
				templateName = "status.ftl";
				LOGGER.info("Signing " + status);
			}
		} else
			templateName = "error.ftl";
		return templateName;
	}
}
