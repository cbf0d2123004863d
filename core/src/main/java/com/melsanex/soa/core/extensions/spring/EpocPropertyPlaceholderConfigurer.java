/*
 * Extends Spring's placeholder configurer so that properties named with an "enc." prefix are
 * decrypted through the injected CryptoUtils. Spring calls loadProperties before convertProperty.
 * loadProperties loads environment variables, then the configured sources, and records isEncrypted
 * in flag. convertProperty reads flag for each property.
 */
package com.melsanex.soa.core.extensions.spring;

import com.melsanex.soa.core.utils.CryptoUtils;

import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class EpocPropertyPlaceholderConfigurer extends
		PropertyPlaceholderConfigurer {

	private CryptoUtils cryptoUtils;
	/**
	 * Stays null when neither a property nor an environment variable named isEncrypted exists.
	 * convertProperty treats null as on.
	 */
	private String flag = null;

	public EpocPropertyPlaceholderConfigurer() {
		super();
	}

	public CryptoUtils getCryptoUtils() {
		return cryptoUtils;
	}

	public void setCryptoUtils(CryptoUtils cryptoUtils) {
		this.cryptoUtils = cryptoUtils;
	}

	@Override
	protected void loadProperties(Properties props) throws IOException {
		// Environment variables go in first; the configured properties are
		// loaded on top of them
		props.putAll(System.getenv());
		super.loadProperties(props);

		// Do search b/c we need to check with the isEncrypted flag
		flag = super.resolvePlaceholder("isEncrypted", props);
	}

	@Override
	protected String convertProperty(String propertyName, String propertyValue) {
		// Decrypts only when flag is null or starts with t (any case) and the name starts with
		// enc. (any case). For example, isEncrypted=True decrypts ENC.db.pass, while
		// isEncrypted=false hands the value to convertPropertyValue.
		if (propertyName == null || propertyValue == null) {
			return null;
		} else if ((flag == null || flag.toLowerCase().charAt(0) == 't')
				&& propertyName.toLowerCase().startsWith("enc.")) {
			try {
				return cryptoUtils.decrypt(cryptoUtils.toByteArray(propertyValue));
			} catch (Exception e) {
				Logger
						.getLogger(EpocPropertyPlaceholderConfigurer.class)
						.error(
								"Exception in EpocPropertyPlaceholderConfigurer.convertProperty()",
								e);
				throw new RuntimeException("Unable to decrypt the value [" + propertyValue + "].", e);
			}
		} else {
			return super.convertPropertyValue(propertyValue);
		}
	}

}
