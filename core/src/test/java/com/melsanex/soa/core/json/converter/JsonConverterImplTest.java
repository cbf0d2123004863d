/*
 * Round-trips values through JsonConverterImpl built on a JacksonMapper: marshall turns them into
 * JSON and unmarshall rebuilds them in their own classes. The tests cover a mixed request payload,
 * exceptions with their error codes, refusal of classes the converter does not accept, typed map
 * keys, a data bean and the JSON of validation errors.
 */
package com.melsanex.soa.core.json.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.DeltaMarkMismatchException;
import com.melsanex.soa.core.exceptions.DuplicateEntryException;
import com.melsanex.soa.core.exceptions.InvalidActionException;
import com.melsanex.soa.core.exceptions.LockException;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.jackson.mapper.JacksonMapper;
import com.melsanex.soa.core.json.util.BaseJSONDataBean;
import com.melsanex.soa.core.protocoladapter.CSServiceMethod;
import com.melsanex.soa.core.utils.JacksonUtils;
import com.melsanex.soa.core.validators.ValidationErrors;

public class JsonConverterImplTest {

	/**
	 * One converter, on a fresh JacksonMapper, serves every test here.
	 */
	private final JsonConverter converter = new JsonConverterImpl(new JacksonMapper());

	@Test
	public void payloadKeepsItsTypes() {
		// A fixed instant one day after the epoch, so equality after the round trip does not
		// depend on the clock.
		Date date = new Date(86400000L);
		List<Object> payload = new ArrayList<Object>();
		payload.add(new CSServiceMethod("find", Arrays.asList("long", "java.util.List"), "java.util.Map"));
		payload.add(new RequestMetaInfo("JUnit", "host", "client", 7));
		payload.add(5L);
		payload.add(new ArrayList<String>(Arrays.asList("a", "b")));
		payload.add(date);

		// Each element comes back in its own class, which is what lets the casts below succeed.
		List<?> back = (List<?>) converter.unmarshall(converter.marshall(payload));
		CSServiceMethod method = (CSServiceMethod) back.get(0);
		assertEquals("find", method.getMethodName());
		assertEquals(Arrays.asList("long", "java.util.List"), method.getParameterTypes());
		assertEquals(7, ((RequestMetaInfo) back.get(1)).getUserId());
		// Element 2 is read through Number, so any numeric type holding 5 passes.
		assertEquals(5L, ((Number) back.get(2)).longValue());
		assertEquals(Arrays.asList("a", "b"), back.get(3));
		assertEquals(date, back.get(4));
	}

	@Test
	public void validationExceptionSurvivesTheRoundTrip() {
		ValidationException thrown = new ValidationException(
				Collections.singletonList(new ValidationError("REQUEST_META_NULL", "Request meta info can not be null.")));
		// The exception travels as a list element, like a payload item, and keeps its class, its
		// VALIDATION_ERROR code and each ValidationError's code and message.
		List<?> back = (List<?>) converter.unmarshall(converter.marshall(Collections.singletonList(thrown)));
		ValidationException e = (ValidationException) back.get(0);
		assertEquals("VALIDATION_ERROR", e.getErrorCode());
		assertEquals("REQUEST_META_NULL", e.getValidationErrors().get(0).getErrorCode());
		assertEquals("Request meta info can not be null.", e.getValidationErrors().get(0).getMessage());
	}

	@Test
	public void databaseExceptionsOfACauseSendTheirOwnCodes() {
		IllegalStateException cause = new IllegalStateException("db");
		ServiceException[] thrown = { new DuplicateEntryException(cause), new InvalidActionException(cause),
				new LockException(cause), new DeltaMarkMismatchException(cause) };
		// Codes pair with the exceptions above by index.
		String[] codes = { "DUPLICATE_ENTRY", "INVALID_ACTION", "LOCK_ERROR", "DELTAMARK_MISMATCH_ERROR" };
		for (int i = 0; i < codes.length; i++) {
			String json = converter.marshall(thrown[i]);
			// The JSON carries each exception's own code in an errorCode field; the json itself is
			// the failure message, so a mismatch shows what was produced.
			assertTrue(json, json.contains("\"errorCode\":\"" + codes[i] + "\""));
			// The message is the code, a colon and the cause's toString, e.g.
			// "DUPLICATE_ENTRY:java.lang.IllegalStateException: db".
			assertEquals(codes[i] + ":" + cause, thrown[i].getMessage());
		}
	}

	@Test
	public void classesOutsideTheMessageTypesAreRefused() {
		// A class outside the accepted types is refused both inside a list and at the top level;
		// either way a RuntimeException with the message "Conversion Failed" comes out.
		for (String json : new String[] { "[{\"@class\":\"java.util.Random\"}]", "{\"@class\":\"java.util.Random\"}" }) {
			try {
				converter.unmarshall(json);
				fail(json);
			} catch (RuntimeException e) {
				assertEquals("Conversion Failed", e.getMessage());
			}
		}
	}

	@Test
	public void mapResponseKeepsItsKeyClass() {
		Map<Long, String> map = new HashMap<Long, String>();
		map.put(3L, "three");
		// Long.class tells the converter the key type; JSON object keys are strings, so without it
		// the key "3" would not match the lookup with 3L.
		List<?> back = (List<?>) converter.unmarshall(converter.marshall(Collections.singletonList(map)), Long.class);
		assertEquals("three", ((Map<?, ?>) back.get(0)).get(3L));
	}

	/**
	 * A static nested class, so it can be created without an outer test instance when it is read
	 * back.
	 */
	public static class Bean extends BaseJSONDataBean {
		public String name;
	}

	@Test
	public void dataBeanAndErrorsToJson() {
		// Sets the mapper on the shared JacksonUtils singleton before the bean's JSON calls; it
		// stays set for later tests in the same JVM.
		JacksonUtils.getInstance().setJacksonMapper(new JacksonMapper());
		Bean bean = new Bean();
		bean.name = "x";
		Bean back = (Bean) bean.fromJSONString(bean.toJSONString());
		assertEquals("x", back.name);

		ValidationErrors errors = new ValidationErrors();
		errors.addError("first");
		errors.addError("second \"quoted\"");
		// The errors become a JSON array of strings, with inner quotes escaped as \".
		assertEquals("[\"first\",\"second \\\"quoted\\\"\"]", errors.toJSON());
		// The JSON literal null gives a Java null rather than a failure.
		assertTrue(converter.unmarshall("null") == null);
	}
}
