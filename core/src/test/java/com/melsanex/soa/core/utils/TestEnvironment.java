package com.melsanex.soa.core.utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Sets environment settings for the tests. The settings the code reads have
 * dots in their names, and surefire starts its JVM through /bin/sh, which
 * (dash, on Debian) drops such variables; so the tests set them in-process.
 */
public final class TestEnvironment {

	/** The AES key the test data was encrypted with (openssl, see the README). */
	public static final String CRYPTO_KEY = "000102030405060708090a0b0c0d0e0f";

	private TestEnvironment() {

	}

	@SuppressWarnings("unchecked")
	public static void set(String name, String value) {
		try {
			// System.getenv() hands out a read-only view. The map it wraps, held in field "m", is
			// changed instead, so later getenv calls in this JVM see the change.
			Map<String, String> environment = System.getenv();
			Field field = environment.getClass().getDeclaredField("m");
			field.setAccessible(true);
			Map<String, String> modifiable = (Map<String, String>) field.get(environment);
			// A null value removes the setting, which is how tests undo what they set.
			if (value == null) {
				modifiable.remove(name);
			} else {
				modifiable.put(name, value);
			}
		} catch (Exception e) {
			// Any reflection failure is rethrown unchecked so the test fails at once.
			throw new IllegalStateException(e);
		}
	}
}
