/*
 * Checks MessageUtils.getMessage: codes resolve with their arguments filled in, including a code
 * merged in from the test classpath's copy of the messages, and an unknown code throws.
 */
package com.melsanex.soa.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.context.NoSuchMessageException;

public class MessageUtilsTest {

	@Test
	public void resolvesCodesFromEveryCopyOnTheClasspath() {
		assertEquals("userName can not be null or empty.",
				MessageUtils.getMessage("ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", new Object[] { "userName" }));
		assertEquals("Merged from the test copy.", MessageUtils.getMessage("TEST.MERGED", new Object[] { "test" }));
	}

	@Test(expected = NoSuchMessageException.class)
	public void unknownCodeFails() {
		// A null argument array is accepted; the failure comes from the unknown code.
		MessageUtils.getMessage("NO_SUCH_CODE", null);
	}
}
