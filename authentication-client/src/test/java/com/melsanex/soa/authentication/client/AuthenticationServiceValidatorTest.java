/*
 * Checks that the authentication validator passes well-formed calls through to the mock service.
 * On bad input it must throw one ValidationException that lists every failed check in order, not
 * just the first. JUnit builds a fresh instance per test method, so the service and meta fields
 * carry nothing from one test to the next.
 */
package com.melsanex.soa.authentication.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.melsanex.soa.authentication.api.AuthenticationService;
import com.melsanex.soa.authentication.api.validator.AuthenticationServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;

public class AuthenticationServiceValidatorTest {

	/**
	 * The validator wraps the mock, so a call reaches the mock only after its arguments pass every
	 * check.
	 */
	private final AuthenticationService service = new AuthenticationServiceValidator(new MockAuthenticationServiceImpl());
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	@Test
	public void goodInputReachesTheMock() throws ServiceException {
		// The expected results come from the mock; "bob" reappearing in the greeting shows the
		// argument went through unchanged.
		assertTrue(service.verifySSOSession(meta, "session", 5));
		assertEquals("<strong>Hello bob!</strong>", service.hello(meta, "bob"));
		assertEquals(0, service.epocAuthenticate(meta, "bob", "secret"));
	}

	@Test
	public void badInputListsEachError() throws ServiceException {
		try {
			// Three faults in one call: a null meta, a session id of only whitespace (which counts
			// as empty), and a user id of 0, which fails the greater-than-0 rule.
			service.verifySSOSession(null, " ", 0);
			fail();
		} catch (ValidationException e) {
			List<ValidationError> errors = e.getValidationErrors();
			// The errors come in argument order, so index 2 is the user id check with its own
			// error code.
			assertEquals(3, errors.size());
			assertEquals("Request meta info can not be null.", errors.get(0).getMessage());
			assertEquals("ssoSessionId can not be null or empty.", errors.get(1).getMessage());
			assertEquals("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", errors.get(2).getErrorCode());
			assertEquals("epocUserId must be greater than 0.", errors.get(2).getMessage());
		}
	}
}
