package com.melsanex.soa.core.utils;

/**
 * This implementation of BaseProperties loads the encrypted content of a properties
 * file and decodes it on the fly
 */
public abstract class EncryptedProperties extends BaseProperties {

	/**
	 * Must be set before any enc. key is read.
	 */
	protected CryptoUtils cryptoUtils = null;
	
	// -- Constructors
	// ------------------------------------------------------
	/**
	 * Constructor
	 */
	public EncryptedProperties() {
		super();
	}
	
	/**
	 * Constructor
	 * 
	 * @param fileName
	 */
	public EncryptedProperties(String fileName) {
		super(fileName);
	}
	
	// -- Public operations
	// ------------------------------------------------------
	/**
	 * Returns a propety value for key;  where its encrypted it decrypts the value
	 * 
	 * @param key
	 * @return
	 */
	public String getProperty(String key) {
		// Returns null for a null key instead of passing it to Properties.
		if (key == null) return null;
		
		String value = super.getProperty(key);
		
		if (value == null) return null;
		
		// Decrypts only when env.isEncrypted is absent or starts with t in any case, and the key
		// starts with enc. in any case. Example: enc.password with the flag false returns the
		// stored text.
		String flag = super.getProperty("env.isEncrypted");
		
		// if env.isEncrypt = false     - don't decrypt
		// elseif property key doesn't start with enc.  - don't decrypt
		// else do the decrypt
		if ((flag == null || flag.toLowerCase().charAt(0) == 't') && key.toLowerCase().startsWith("enc.")) {
			try {
				return cryptoUtils.decrypt( cryptoUtils.toByteArray( value));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// A failed decryption, including with cryptoUtils unset, yields null rather than the
			// stored value.
			return null;
		} else {
			return value;
		}
	}

	/**
     * setCryptoUtils
	 * @param cryptoUtils
	 */
	public void setCryptoUtils(CryptoUtils cryptoUtils) {
     System.out.println("calling setCryptoUtils");
     this.cryptoUtils = cryptoUtils;
	}
	
	/**
     * getCryptoUtils
	 * @return
	 */
	public CryptoUtils getCryptoUtils() {
		return this.cryptoUtils;
	}
}
