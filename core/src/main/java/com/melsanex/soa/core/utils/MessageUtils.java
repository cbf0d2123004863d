package com.melsanex.soa.core.utils;

public class MessageUtils {

    private static EpocResourceBundleMessageSource messageSource = null;

	static {
		messageSource = new EpocResourceBundleMessageSource();

		// Loads validation_error.properties from every classpath entry, merged into one bundle.
		messageSource.setBasenames(new String[] { "validation_error" });
	}

	/**
	 * Returns message relating to the key with the arguments substituted.
	 * The placeholders for the arguments can be of the format {0}, {1}
	 * and corresponding items must be in the same order in the args array.
	 * @param key The key for which message needs to be returned
	 * @param args Array for the arguments that need to be substituted
	 */
	public static String getMessage(String key, Object[] args) {
		// A missing key throws NoSuchMessageException rather than returning null.
		return messageSource.getMessage(key, args, null);
	}
}
