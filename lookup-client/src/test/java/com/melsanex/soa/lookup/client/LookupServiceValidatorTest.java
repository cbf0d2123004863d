/*
 * Tests LookupServiceValidator wrapped around MockLookupServiceImpl. Valid calls are expected to
 * reach the wrapped service and return its data unchanged. Bad arguments are expected to make the
 * validator throw a ValidationException that lists every failed check, not only the first.
 */
package com.melsanex.soa.lookup.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.lookup.api.LookupService;
import com.melsanex.soa.lookup.api.data.Specialty;
import com.melsanex.soa.lookup.api.validator.LookupServiceValidator;

public class LookupServiceValidatorTest {

	/**
	 * Wraps the mock, so every call made here first passes the validator's checks.
	 */
	private final LookupService service = new LookupServiceValidator(new MockLookupServiceImpl());
	/**
	 * A non-null meta info, so only the other arguments can fail validation.
	 */
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	@Test
	public void listsAndMapsComeFromTheMock() throws Exception {
		assertEquals("United States of America", service.getCountries(meta).get(0).getCountry());
		assertEquals("Alaska", service.getStates(meta).get(0).getState());
		// Occupation id 1 is positive, so the call passes the greater-than-0 check and reaches the
		// mock.
		assertEquals("Allergy & Immunology", service.getSpecialtiesByOccupation(meta, 1).get(0).getSpecialty());
		assertEquals("UCSF Medical Center", service.getStateToHospitalAffiliationsMap(meta).get("CA").get(0).getHospitalName());
		// The map is keyed by Long, hence 1L; an Integer 1 is not equal to Long 1 and would find
		// nothing.
		assertEquals("Solo (office based)", service.getOccupationToBusinessTypesMap(meta).get(1L).get(0).getBusinessType());
		assertEquals("Medicare", service.findInsurancesByName(meta, "Medi").get(0).getInsurance());
		assertTrue(service.checkValidZip(meta, 10, "94105"));
	}

	@Test
	public void occupationLookupsAskTheTarget() throws Exception {
		// The anonymous subclass builds its answer from the ids it receives, so the assertions
		// show the validator passes each id through unchanged and to the right method.
		LookupService filtering = new LookupServiceValidator(new MockLookupServiceImpl() {
			@Override
			public List<Specialty> getSpecialtiesByOccupation(RequestMetaInfo meta, long occupationId) {
				return Collections.singletonList(new Specialty(occupationId, "of the occupation"));
			}

			@Override
			public List<Specialty> getSubSpecialtiesBySpecialtyAndOccupation(RequestMetaInfo meta, long specialtyId, long occupationId) {
				return Collections.singletonList(new Specialty(specialtyId, "of the specialty"));
			}
		});
		assertEquals("of the occupation", filtering.getSpecialtiesByOccupation(meta, 2).get(0).getSpecialty());
		// specialtyId 4 and occupationId 2 are both positive; the answer comes from the second
		// override, whose Specialty carries the id 4.
		assertEquals("of the specialty", filtering.getSubSpecialtiesBySpecialtyAndOccupation(meta, 4, 2).get(0).getSpecialty());
	}

	@Test
	public void badInputGivesItsErrors() throws Exception {
		try {
			// Null meta and two zero ids: the expected three errors, in argument order, show that
			// the validator collects every failure before it throws.
			service.getSubSpecialtiesBySpecialtyAndOccupation(null, 0, 0);
			fail();
		} catch (ValidationException e) {
			List<ValidationError> errors = e.getValidationErrors();
			assertEquals(3, errors.size());
			assertEquals("Request meta info can not be null.", errors.get(0).getMessage());
			assertEquals("specialtyId must be greater than 0.", errors.get(1).getMessage());
			assertEquals("occupationId must be greater than 0.", errors.get(2).getMessage());
		}
		try {
			// A single space is refused with the message for a missing id, so a blank id counts as
			// absent.
			service.getMedSchoolsByCountry(meta, " ");
			fail();
		} catch (ValidationException e) {
			assertEquals("amaCountryId should not be null.", e.getValidationErrors().get(0).getMessage());
		}
	}
}
