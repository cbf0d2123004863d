/*
 * Tests SecureMessagingServiceValidator in front of a JDK dynamic proxy that plays the wrapped
 * service and answers by return type alone. Valid calls must come back with the proxy's fixed
 * values, which shows the validator forwarded them. Invalid calls must throw a ServiceException
 * whose error code names the failed check: SecureMessagingServiceException for each code except
 * INVALID_INPUT, which must be a plain ServiceException.
 */
package com.melsanex.soa.securemessaging.api.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.securemessaging.api.SecureMessagingService;
import com.melsanex.soa.securemessaging.api.data.ClientParameter;
import com.melsanex.soa.securemessaging.api.data.CreateThreadResult;
import com.melsanex.soa.securemessaging.api.data.FacesheetInput;
import com.melsanex.soa.securemessaging.api.data.MessageAttachment;
import com.melsanex.soa.securemessaging.api.data.ThreadIdentifier;
import com.melsanex.soa.securemessaging.api.exceptions.SecureMessagingServiceException;

/**
 * The secure messaging validator refuses bad input with a ServiceException
 * naming the first failed check.
 */
public class SecureMessagingServiceValidatorTest {

	/**
	 * A single instance, so assertSame can tell the proxy's answer from any other
	 * CreateThreadResult.
	 */
	private static final CreateThreadResult CREATED = new CreateThreadResult();
	/**
	 * Two participant ids, enough to pass the check for missing participants.
	 */
	private static final List<Long> USERS = Arrays.asList(2L, 3L);

	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	/** The target a caller hands in. */
	private final SecureMessagingService validator = new SecureMessagingServiceValidator((SecureMessagingService) Proxy
			.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { SecureMessagingService.class }, new InvocationHandler() {
				// Picks the answer from the return type: 42 for long, CREATED for
				// CreateThreadResult, an empty list for List, and null for anything else,
				// including void and boxed Long.
				public Object invoke(Object proxy, Method method, Object[] args) {
					Class<?> type = method.getReturnType();
					return type == long.class ? 42L : type == CreateThreadResult.class ? CREATED : type == List.class ? Collections.emptyList() : null;
				}
			}));

	@Test
	public void goodInputReachesTheTarget() throws ServiceException {
		// The body is a JSON array of typed parts; this one passes the format check, and the call
		// returns the proxy's 42.
		assertEquals(42L, validator.createThread(meta, 1, USERS, "subject", "[{\"type\":\"text\",\"text\":\"hi\"}]"));
		// A one-byte attachment is not empty, so it passes; the zero-length one in the refusal
		// test does not.
		assertSame(CREATED, validator.createThread(meta, 1, USERS, "subject", new MessageAttachment(new byte[] { 1 })));
		// The fourth FacesheetInput argument may be null, while a null second one is refused below
		// as a missing mandatory attribute.
		assertEquals(42L, validator.createThread(meta, 1, USERS, "subject", new FacesheetInput("c", "d", "p", null)));
		assertEquals(42L, validator.addMessageToThread(meta, 1, 9, "[]", new ClientParameter(1, "guid", true)));
		// deleteThreads returns a List, so the proxy answers with an empty one and the size is 0.
		assertEquals(0, validator.deleteThreads(meta, 1, Arrays.asList(new ThreadIdentifier(9, 1))).size());
	}

	@Test
	public void badInputIsRefused() {
		// Null meta info fails the generic check, which gives INVALID_INPUT as a plain
		// ServiceException.
		assertRefused("INVALID_INPUT", () -> validator.getDBTime(null));
		assertRefused("SM500_NO_PARTICIPANTS_SPECIFIED", () -> validator.createThread(meta, 1, Collections.<Long> emptyList(), "subject", "[]"));
		assertRefused("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", () -> validator.createThread(meta, 1, USERS, "subject", new MessageAttachment(new byte[0])));
		// A body of one space counts as missing, the same as an empty attachment.
		assertRefused("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", () -> validator.addMessageToThread(meta, 1, 9, " "));
		assertRefused("SM507_MESSAGE_BODY_INCORRECT_FORMAT", () -> validator.addMessageToThread(meta, 1, 9, "not json"));
		// Well-formed JSON can still fail the format check: a part typed facesheet with nothing
		// else is refused.
		assertRefused("SM507_MESSAGE_BODY_INCORRECT_FORMAT", () -> validator.addMessageToThread(meta, 1, 9, "[{\"type\":\"facesheet\"}]"));
		assertRefused("SM302_MISSING_DEVICE_IDENTIFIER", () -> validator.addMessageToThread(meta, 1, 9, "[]", new ClientParameter(1, "", true)));
		// A trailing space in the first facesheet field is refused rather than trimmed.
		assertRefused("SM690_LEADING_TRAILING_SPACES_NOT_ALLOWED", () -> validator.createThread(meta, 1, USERS, "subject", new FacesheetInput("c ", "d", "p", null)));
		assertRefused("SM601_FACESHEET_INPUT_MISSING_MANDATORY_ATTRIBUTE", () -> validator.createThread(meta, 1, USERS, "subject", new FacesheetInput("c", null, "p", null)));
		assertRefused("SM301_MISSING_THREAD_IDENTIFIERS", () -> validator.unsubscribeThreads(meta, 1, null));
		// The cast picks the Timestamp overload of getDeltaThreadDataList, which a bare null could
		// leave ambiguous.
		assertRefused("SM900_DELTA_BASIS_DATE_NOT_SPECIFIED", () -> validator.getDeltaThreadDataList(meta, 1, (Timestamp) null));
	}

	/**
	 * Like Runnable, but allowed to throw the checked ServiceException, so each refusal can be
	 * written as a lambda.
	 */
	private interface Call {
		void run() throws ServiceException;
	}

	private static void assertRefused(String errorCode, Call call) {
		try {
			call.run();
			// fail throws an AssertionError, which the ServiceException catch does not take, so a
			// call that is not refused fails the test with the expected code as its message.
			fail(errorCode);
		} catch (ServiceException e) {
			assertEquals(errorCode, e.getErrorCode());
			// For SM500_NO_PARTICIPANTS_SPECIFIED the left side is true, so the exception must be
			// a SecureMessagingServiceException; for INVALID_INPUT both sides must be false.
			assertEquals(!errorCode.equals("INVALID_INPUT"), e instanceof SecureMessagingServiceException);
		}
	}
}
