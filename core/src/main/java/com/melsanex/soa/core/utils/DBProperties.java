package com.melsanex.soa.core.utils;

import org.apache.log4j.Logger;

/**
 * This implementation of EncryptedProperties loads the encrypted content of db.properties
 * and decodes it on the fly
 *
 */
public class DBProperties extends EncryptedProperties {

	private static final Logger LOGGER = Logger.getLogger(DBProperties.class);
	
	/**
	 * getFileName
	 * @return
	 */
	public String getFileName() {
		// Classpath resource; values under enc. keys are decrypted by
		// EncryptedProperties.getProperty.
		return "db.properties";
	}
	
}
