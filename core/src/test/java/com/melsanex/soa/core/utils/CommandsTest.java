package com.melsanex.soa.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CommandsTest {

	@Test
	public void obfuscatorDecodesWithinItsWindowOnly() throws InterruptedException {
		String encoded = Obfuscator.encode(42);
		// Within a 90000 window the token decodes back to 42.
		assertEquals(42, Obfuscator.decode(encoded, 90000));
		Thread.sleep(20);
		// After sleeping 20 ms the same token, checked against a window of 5, returns -3; a string
		// that is not a token returns -2.
		assertEquals(-3, Obfuscator.decode(encoded, 5));
		assertEquals(-2, Obfuscator.decode("notAToken", 90000));
	}

	@Test
	public void toStringWriterPrintsTheMethod() {
		// System.out is swapped for a buffer and restored in finally, so later tests still print
		// normally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			ToStringWriter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString();
		assertTrue(printed, printed.startsWith("@Override"));
		assertTrue(printed, printed.contains(
				"return \"{\" + this.getClass().getSimpleName() + \": freeParking=\\\"\" + freeParking + \"\\\", yourFace=\" + yourFace + \","));
	}
}
