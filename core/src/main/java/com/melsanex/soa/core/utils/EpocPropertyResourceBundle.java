/*
 * Serves message lookups from a single merged Properties object through the ResourceBundle
 * interface: a key is read from the properties and the key list comes from their string property
 * names.
 */
package com.melsanex.soa.core.utils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A ResourceBundle over merged properties.
 * 
 * @see EpocResourceBundleMessageSource
 */
public class EpocPropertyResourceBundle extends ResourceBundle {

	/**
	 * Held by reference, not copied, so later changes to the Properties show through the bundle.
	 */
	private Properties properties;

	public EpocPropertyResourceBundle(Properties properties) {
		this.properties = properties;
	}

	@Override
	protected Object handleGetObject(String key) {
		// A missing key yields null, which ResourceBundle treats as not found in this bundle.
		return properties.getProperty(key);
	}

	@Override
	public Enumeration<String> getKeys() {
		return Collections.enumeration(properties.stringPropertyNames());
	}
}
