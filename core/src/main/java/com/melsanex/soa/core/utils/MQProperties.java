package com.melsanex.soa.core.utils;

import org.apache.log4j.Logger;

/**
 * This implementation of EncryptedProperties loads the encrypted content of mq.properties
 * and decodes it on the fly
 */
public class MQProperties extends EncryptedProperties {
	private static final Logger LOGGER = Logger.getLogger(MQProperties.class);
	
	private static final String DEFAULT_FILENAME = "mq.properties";
	private String fileName = DEFAULT_FILENAME;
	
	/**
	 * Constructor
	 */
	public MQProperties() {
		super();
	}
	
	/**
	 * Constructor
	 * 
	 * @param fileName
	 */
	public MQProperties(String fileName) {
		super(fileName);
		this.fileName = fileName;
	}

	/**
	 * getFileName
	 * 
	 * @return
	 */
	@Override
	public String getFileName() {
		// The superclass constructor calls this before the field initializer runs, so fileName is
		// still null then and mq.properties is used.
		if (fileName != null) {
			return fileName;
		}
		return DEFAULT_FILENAME;
	}

}
