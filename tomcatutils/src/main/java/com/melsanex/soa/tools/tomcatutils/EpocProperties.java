/*
 * Properties loaded once from a class path resource, whose getProperty decrypts values stored
 * under keys starting with "enc.". The constructor reads the resource as XML or as a .properties
 * file, depending on its extension, and each lookup checks env.isEncrypted to decide whether to
 * decrypt.
 */
package com.melsanex.soa.tools.tomcatutils;

import java.io.InputStream;
import java.util.Properties;

public class EpocProperties extends Properties {
	private static final long serialVersionUID = 2197433150769957051L;
	protected EpocUtils epocUtils = EpocUtils.getInstance();
	
	/**
	 * Load the properties file on creation.
	 * 
	 * @param filename
	 */
	public EpocProperties(String filename) {
		super();

		loadFromFile(filename);
	}

	protected void loadFromFile(String filename) {
		// Load problems are only printed, never thrown, so a missing, blank or unknown-type
		// filename leaves the object empty and getProperty returns null.
		if( filename != null && !filename.trim().equals("") ) {
			InputStream fis = null;
                        try {
                                // The name is resolved by the class loader as a class path
                                // resource, not as a file system path.
                                fis = this.getClass().getClassLoader().getResourceAsStream(filename);
			
	        		if( fis != null ) {
	        			System.out.println("@@@loadFromFile: Loading: " + filename);
	                if(filename.endsWith(".xml")) {
	        			loadFromXML(fis);
	                } else if(filename.endsWith(".properties")) {
	        			load(fis);
	                } else {
	                	System.out.println("loadFromFile: invalid input file type, filename=" + filename);
	                }
	        		} else {
	        			System.out.println("loadFromFile: ClassLoader failed to get resource, filename=" + filename);
	        		}
	            } catch( Exception e ) {
	            	System.out.println("Exception caught in loadFromFile");
	            	e.printStackTrace();
	    		} finally {
	    			try {
	    				if( fis != null ) {
	    					fis.close();
	    				}
	    			} catch( Exception e ) {
	    				System.out.println("Exception caught while closing fis in loadFromFile");
	    				e.printStackTrace();
	    			}	
			}	
	        } else {
	        	System.out.println("loadFromFile: invalid input file, filename=" + filename);
	    }		
	}

	@Override
	public String getProperty(String key) {
		if( key == null ) {
			return null;
		}
		
		String value = super.getProperty(key);

		if( value == null ) {
			return null;
		}

		// Only the flag's first letter is tested after lowercasing: "True" or "t" decrypts
		// "enc.db.pass", while "false" returns the stored text as is; the key match also ignores
		// case, so "ENC.x" qualifies.
		String flag = super.getProperty("env.isEncrypted");
		
		// Values of "enc." keys are decrypted unless the encryption flag is set to something other than true
		if( (flag == null ||
		     flag.toLowerCase().charAt(0) == 't') &&
            key.toLowerCase().startsWith("enc.") ) {
			
		    try {
		    	// Any conversion or decryption failure is printed and yields null, the same result
		    	// as an absent key.
		    	return epocUtils.decrypt(epocUtils.toByteArray(value));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		return value;
	}
}
