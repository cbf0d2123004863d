package com.melsanex.soa.tools.tomcatutils;

import java.util.Enumeration;

import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import com.melsanex.soa.core.utils.CryptoUtils;

/**
 * Helpers of the Tomcat JNDI factories: settings into a {@link Reference},
 * and decryption of the encrypted settings (with core's {@link CryptoUtils}).
 */
public class EpocUtils {

	/**
	 * One shared instance, with one CryptoUtils, used by both factories.
	 */
	private static final EpocUtils INSTANCE = new EpocUtils();

	private CryptoUtils cryptoUtils = new CryptoUtils();

	public static EpocUtils getInstance() {
		return INSTANCE;
	}

	private EpocUtils() {

	}

	/**
	 * Replaces the reference's address of that type with the value, or adds
	 * one when there is none. A value that is not given leaves the reference
	 * as it is.
	 * 
	 * @param addrType the address type
	 * @param value the value, or null
	 * @param ref the reference
	 */
	public void findRefAddrThenReplaceOrAdd(String addrType, String value, Reference ref) {
		// A null value leaves the reference unchanged. An empty string is not null, so it does
		// replace the value.
		if (value == null) {
			return;
		}
		// Only the first address of this type is replaced. Any later address of the same type
		// stays.
		for (int i = 0; i < ref.size(); i++) {
			if (addrType.equals(ref.get(i).getType())) {
				// The address is removed and re-added at the same index, so the addresses keep
				// their order.
				ref.remove(i);
				ref.add(i, new StringRefAddr(addrType, value));
				return;
			}
		}
		// With no address of this type, the new one is appended at the end.
		ref.add(new StringRefAddr(addrType, value));
	}

	/**
	 * Prints the reference's class name and its addresses.
	 * 
	 * @param ref the reference
	 */
	public void displayReference(Reference ref) {
		System.out.println("Reference class name: " + ref.getClassName());
		Enumeration<RefAddr> addresses = ref.getAll();
		while (addresses.hasMoreElements()) {
			RefAddr address = addresses.nextElement();
			System.out.println("  " + address.getType() + "=" + address.getContent());
		}
	}

	public String decrypt(byte[] encrypted) throws Exception {
		return cryptoUtils.decrypt(encrypted);
	}

	public byte[] toByteArray(String hex) {
		return cryptoUtils.toByteArray(hex);
	}
}
