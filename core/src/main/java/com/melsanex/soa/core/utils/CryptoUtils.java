package com.melsanex.soa.core.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the encrypted ("enc.") settings: AES/ECB/PKCS5Padding with the hex
 * key held by the environment setting <code>cs.cryptoKey</code>.
 */
public class CryptoUtils {

	public static final String CRYPTO_KEY = "cs.cryptoKey";
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	/**
	 * Decrypts the bytes with the key from the environment.
	 * 
	 * @param encrypted the encrypted bytes
	 * @return the plain text
	 * @throws Exception if there is no key, or the bytes do not decrypt with it
	 */
	public String decrypt(byte[] encrypted) throws Exception {
		String key = System.getenv(CRYPTO_KEY);
		// A missing or blank key fails before any cipher work.
		if (StringUtils.isBlank(key)) {
			throw new IllegalStateException("The environment setting " + CRYPTO_KEY + " is not set");
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// Spaces around the setting are dropped. 32 hex digits make a 16-byte key; other lengths
		// may be refused by init.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(toByteArray(key.trim()), "AES"));
		return new String(cipher.doFinal(encrypted), StringUtils.UTF_8);
	}

	/**
	 * Converts a hex string to its bytes.
	 * 
	 * @param hex the hex string
	 * @return the bytes
	 */
	public byte[] toByteArray(String hex) {
		// Two hex digits per byte: "0aff" gives {0x0a, (byte) 0xff}. An odd trailing digit is
		// dropped.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
