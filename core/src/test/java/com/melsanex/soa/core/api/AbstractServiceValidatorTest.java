/*
 * Checks the validation layer in front of a service: a valid call reaches the wrapped service and
 * returns its result, while bad arguments raise one ValidationException listing every fault. A
 * second test drives the deep array check directly.
 */
package com.melsanex.soa.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;

public class AbstractServiceValidatorTest {

	/**
	 * Wraps a minimal BaseService whose hello builds the greeting, so the validator has a target
	 * to delegate to once its checks pass.
	 */
	private static class HelloValidator extends AbstractServiceValidator {
		HelloValidator() {
			super(new BaseService() {
				public String hello(RequestMetaInfo meta, String userName) {
					return "Hello " + userName;
				}
			});
		}
	}

	@Test
	public void helloChecksBeforeDelegating() throws ServiceException {
		HelloValidator validator = new HelloValidator();
		assertEquals("Hello bob", validator.hello(new RequestMetaInfo("JUnit", "host", "client", 1), "bob"));
		try {
			// Both arguments are bad here: null meta info and a userName that is only a space, so
			// blank counts as empty.
			validator.hello(null, " ");
			fail();
		} catch (ValidationException e) {
			assertEquals("VALIDATION_ERROR", e.getErrorCode());
			List<ValidationError> errors = e.getValidationErrors();
			// All faults are gathered before throwing, in argument order: meta info first, then
			// userName.
			assertEquals(2, errors.size());
			assertEquals("REQUEST_META_NULL", errors.get(0).getErrorCode());
			assertEquals("Request meta info can not be null.", errors.get(0).getMessage());
			assertEquals("userName can not be null or empty.", errors.get(1).getMessage());
		}
	}

	@Test
	public void deepArrayCheckNamesTheBadElement() {
		List<ValidationError> errors = new ArrayList<ValidationError>();
		// Element indices count from 0: "a" passes, null at index 1 and the blank string at index
		// 2 each add an error naming that index.
		new HelloValidator().validateArrayNullOrEmptyDeep(errors, new Object[] { "a", null, " " }, "names");
		assertEquals(2, errors.size());
		assertEquals("ARRAY_ELEMENT_ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", errors.get(0).getErrorCode());
		assertEquals("Element 1 of names can not be null or empty.", errors.get(0).getMessage());
		assertEquals("Element 2 of names can not be null or empty.", errors.get(1).getMessage());
		// The same list is reused, so this error lands at index 2; an empty array fails as a
		// whole, naming the attribute rather than an element.
		new HelloValidator().validateArrayNullOrEmptyDeep(errors, new Object[0], "names");
		assertEquals("names can not be null or empty.", errors.get(2).getMessage());
	}
}
