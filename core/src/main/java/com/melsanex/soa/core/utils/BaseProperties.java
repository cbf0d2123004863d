package com.melsanex.soa.core.utils;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Base properties loading class;  loads properties file based upon file type.
 *
 */
public abstract class BaseProperties extends Properties {

	// ---------------------------------------------------------
	// -- Members
	// ---------------------------------------------------------
	private static final Logger LOGGER = Logger.getLogger(BaseProperties.class);
	
	// -- Constructors
	// ------------------------------------------------------
	/**
	 * Constructor
	 */
	public BaseProperties() {
		// load a properties file from the classpath
		loadFromFile(getFileName());
	}
	
	/**
	 * Constructor
	 * 
	 * @param fileName
	 */
	public BaseProperties(String fileName) {
		loadFromFile(fileName);
	}

	// -- Protected methods
	// ------------------------------------------------------
	/**
	 * @param filename name of the file
	 */
	protected void loadFromFile(String filename) {
		// A null, empty or blank name leaves the set empty instead of failing.
		if (filename == null || filename.trim().equals("")) {
			LOGGER.warn("loadFromFile: invalid input file, filename=" + filename);
			return;
		}
		
		InputStream fis = null;
		try {
			// get the file from classpath 
			fis = this.getClass().getClassLoader().getResourceAsStream(filename);
			
			// A missing resource is logged, not thrown; the object stays usable but empty.
			if (fis != null) {
				// Looked up again only to log where the file was found.
				URL resource = this.getClass().getClassLoader().getResource(filename);
				LOGGER.info("@@@loadFromFile: Loading: " + filename + " from URL :" + resource);

			    // Only the suffix picks the format: .xml uses the XML properties format,
			    // .properties the key=value format, and any other suffix loads nothing.
			    if (filename.endsWith(".xml")) {
			    	loadFromXML(fis);
			    } else if (filename.endsWith(".properties")) {
			    	load(fis);	
			    } else {
    				LOGGER.info("loadFromFile: invalid input file type, filename=" + filename);
    			}

				LOGGER.info("Loaded Properties : " + this);
			} else {
				LOGGER.info("loadFromFile: ClassLoader failed to get resource, filename=" + filename);
			}
		} catch (Exception e) {
			// Read errors are logged and swallowed, so entries read before the failure may remain.
			LOGGER.error("Exception caught in loadFromFile", e);
		} finally {
			// The stream is closed on every path, including after a caught error.
			try {
				if (fis != null) fis.close();
			} catch (Exception e) {
				LOGGER.error("Exception caught while closing fis in loadFromFile", e);
			}
		}
	}

	/**
	 * Returns a filename
	 * 
	 * @return
	 */
	public abstract String getFileName();
}
