/*
 * Tests the colleague validator over the mock service. Good input passes through, and the test
 * reads back the mock's fixed data. Bad input must fail with a ServiceException whose error code
 * names the failed check. assertRefused runs each bad call through the small Call interface,
 * because the service methods throw a checked exception that Runnable can't.
 */
package com.melsanex.soa.colleague.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.colleague.api.ColleagueService;
import com.melsanex.soa.colleague.api.data.Colleague;
import com.melsanex.soa.colleague.api.data.ColleagueCreateResult;
import com.melsanex.soa.colleague.api.data.Connection;
import com.melsanex.soa.colleague.api.data.ContactInfo;
import com.melsanex.soa.colleague.api.data.InvitationCriteria;
import com.melsanex.soa.colleague.api.exceptions.ColleagueServiceException;
import com.melsanex.soa.colleague.api.validator.ColleagueServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.jackson.mapper.JacksonMapper;
import com.melsanex.soa.core.json.converter.JsonConverterImpl;

/**
 * The colleague validator refuses bad input with a ServiceException naming the
 * first failed check (it does not collect ValidationErrors).
 */
public class ColleagueServiceValidatorTest {

	private final ColleagueService service = new ColleagueServiceValidator(new MockColleagueServiceImpl());
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	@Test
	public void goodInputGetsTheMocksAnswers() throws ServiceException {
		Timestamp since = new Timestamp(1000L);
		// The mock returns the since timestamp as establishedDt, which a later assertion relies
		// on.
		Colleague colleague = service.getDeltaColleagues(meta, 5, "device", since).get(0);
		assertEquals("Page", colleague.getLastName());
		assertEquals(Long.valueOf(15), colleague.getColleagueUserId());
		assertEquals(since, colleague.getEstablishedDt());
		assertEquals(InvitationCriteria.Type.EMAIL, colleague.getInvitationCriteria().get(1).getType());
		assertEquals("Jimmy", service.getColleague(meta, 5, "device", 15).getFirstName());

		// Two contacts go in and two results are expected out, one per contact.
		List<ColleagueCreateResult> created = service.createColleaguesAndInvitationsForContactList(meta, 5, "device",
				Arrays.asList(new ContactInfo(), new ContactInfo()));
		assertEquals(2, created.size());
		assertEquals("6505551212", service.getUserStmAttributes(meta, 5).getPhone());
		assertNull(service.getDeltaUserGroupsAndMembers(meta, 5, since));
		assertNull(service.getLightweightEnterprisesForUser(meta, 5));
		assertTrue(service.getLightweightColleaguesForUserIds(meta, 5, null).isEmpty());
		// A fresh Connection serialises its colleague id as 0, a primitive default, not null.
		assertTrue(new JsonConverterImpl(new JacksonMapper()).marshall(new Connection()).contains("\"colleagueId\":0"));
	}

	@Test
	public void badInputIsRefused() {
		// A null meta gives the generic INVALID_INPUT code; each other refusal has a
		// colleague-specific code.
		assertRefused("INVALID_INPUT", () -> service.getColleague(null, 5, "device", 15));
		assertRefused("C300_INVALID_USERID", () -> service.getLightweightEnterprisesForUser(meta, 0));
		// A device id of only whitespace counts as missing.
		assertRefused("C301_NO_DEVICEID_SPECIFIED", () -> service.getDeltaColleagues(meta, 5, " ", new Timestamp(0)));
		assertRefused("C370_INVALID_START_DATE", () -> service.getDeltaColleagues(meta, 5, "device", null));
		assertRefused("C320_NO_CONTACTS_SPECIFIED", () -> service.connectFromContactList(meta, 5, "device", Collections.<ContactInfo> emptyList()));
		// This phone number has 26 characters, over the accepted maximum.
		assertRefused("C310_STM_PHONE_EXCEEDS_MAX_LENGTH", () -> service.setStmPhone(meta, 5, "12345678901234567890123456"));
	}

	/**
	 * Like Runnable but allowed to throw ServiceException, so lambdas can wrap service calls.
	 */
	private interface Call {
		void run() throws ServiceException;
	}

	private static void assertRefused(String errorCode, Call call) {
		try {
			call.run();
			// fail throws AssertionError, which escapes the catch, so a call that is not refused
			// ends the test with the expected code as its message.
			fail(errorCode);
		} catch (ServiceException e) {
			assertEquals(errorCode, e.getErrorCode());
			// Only INVALID_INPUT may arrive as a plain ServiceException; every other code must
			// come as a ColleagueServiceException.
			assertTrue(errorCode.equals("INVALID_INPUT") || e instanceof ColleagueServiceException);
		}
	}
}
