package com.melsanex.soa.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Custom MessageSource to combine the validation messages and the epoc messages.
 *
 */
public class EpocResourceBundleMessageSource extends ResourceBundleMessageSource {

    private static final Logger LOGGER = Logger.getLogger(EpocResourceBundleMessageSource.class);

	/**
	 * Merge the properties
	 */
	@Override
	protected ResourceBundle doGetBundle(String basename, Locale locale)  throws MissingResourceException {
		// The locale is not used here: every locale gets the same bundle merged from
		// basename.properties.
		try {
			// we want to get all properties in jars and classpath
			Enumeration<URL> resUrls = EpocResourceBundleMessageSource.class.getClassLoader().getResources(basename.concat(".properties"));

			// Missing only when no such file exists on any classpath entry.
			if (!resUrls.hasMoreElements()) {
				throw new MissingResourceException("Can't find bundle for base name " + basename, "", "");
			}

			return new EpocPropertyResourceBundle(mergeProperties(resUrls));
		} catch (IOException e) {
			// The IOException is kept as the cause of the MissingResourceException.
			MissingResourceException mre = new MissingResourceException("Unable to load bundle for base name " + basename
					+ ": " + e.getMessage(), "", "");
			mre.initCause(e);
			throw mre;
		}
	}

	/**
	 * This method traverse through the enumeration and combine all properties.
	 * @param resUrls
	 * @return
	 * @throws IOException
	 */
	private Properties mergeProperties(Enumeration<URL> resUrls) throws IOException {
		// Files load in classloader order into one Properties, so for a duplicate key the last URL
		// read wins. Example: two jars defining the same key keep the later value.
		Properties props = new Properties();

		while (resUrls.hasMoreElements()) {
			URL url = resUrls.nextElement();
			InputStream is = null;
			try {
				is = url.openStream();
				props.load(is);
			}
			finally {
				// Each stream is closed even when load fails; that failure then aborts the whole
				// merge.
				if (is != null) {
					is.close();
				}
			}
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("The properties content:\n" + props.toString());
		}

		return props;
	}

}
