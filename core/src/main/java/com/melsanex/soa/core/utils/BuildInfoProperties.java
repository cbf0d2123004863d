package com.melsanex.soa.core.utils;

/**
 * Loads the buildInfo.properties file
 *
 */
public class BuildInfoProperties extends BaseProperties {

	/**
	 * Returns the buildInfo.properties filename
	 * 
	 * @return
	 */
	public String getFileName() {
		// Resolved on the classpath; a missing file leaves this set empty.
		return "buildInfo.properties";
	}
}
