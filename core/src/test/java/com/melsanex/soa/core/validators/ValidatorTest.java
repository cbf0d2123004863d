/*
 * Checks the static field checks of Validator, its accumulation of sort-info and page-context
 * errors into a caller's list, and a set of StringUtils helpers.
 */
package com.melsanex.soa.core.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.SortByColumn;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.utils.StringUtils;

public class ValidatorTest {

	/**
	 * Gives the sort-info check two SortByColumn values, one of which the callback below rejects.
	 */
	private enum Column implements SortByColumn {
		NAME, AGE
	}

	@Test
	public void fieldChecks() {
		assertTrue(Validator.isPhoneNumber("5551234"));
		// Digits only: a dash makes the phone number fail.
		assertFalse(Validator.isPhoneNumber("555-1234"));
		assertTrue(Validator.isSsn("123456789"));
		assertFalse(Validator.isSsn("12345678a"));
		assertTrue(Validator.isStateCode("ny"));
		assertFalse(Validator.isStateCode("XX"));
		assertTrue(Validator.isJDBCDate("2020-02-29"));
		// The month must have two digits; 2020-02-29 passes as a real leap day.
		assertFalse(Validator.isJDBCDate("2020-2-29"));
		assertTrue(Validator.isFutureDate("2999-01-01"));
		// The current moment does not count as a future date.
		assertFalse(Validator.isFutureDate(new java.util.Date()));
		assertTrue(Validator.isFlexPhone("911"));
		assertFalse(Validator.isFlexPhone("12345"));
	}

	@Test
	public void sortInfosAndPageContext() {
		List<ValidationError> errors = new ArrayList<ValidationError>();
		// Four entries: index 0 is valid, 1 is null, 2 has no sort column, and 3 holds AGE, which
		// the callback rejects, giving three errors in index order.
		Validator.validateSortInfos(new SortInfo[] { new SortInfo(Column.NAME), null, new SortInfo(), new SortInfo(Column.AGE) },
				new Validator.SortByColumnValidator() {
					public boolean isValidSortColumn(SortByColumn column, int index) {
						return column != Column.AGE;
					}
				}, errors);
		assertEquals(3, errors.size());
		assertEquals("Sort info at index 1 is null.", errors.get(0).getMessage());
		assertEquals("SORT_INFO_SORT_COLUMN_AT_INDEX_NULL", errors.get(1).getErrorCode());
		assertEquals("Sort column of the sort info at index 3 is not valid.", errors.get(2).getMessage());

		errors.clear();
		// Zero for both values gives two errors, page size first, then page number; each must be
		// greater than 0.
		Validator.validatePageContext(new PageContext(0, 0), errors);
		assertEquals("Page size must be greater than 0.", errors.get(0).getMessage());
		assertEquals("Page number must be greater than 0.", errors.get(1).getMessage());
		errors.clear();
		Validator.validatePageContext(new PageContext(1, 10), errors);
		assertTrue(errors.isEmpty());
	}

	@Test
	public void stringUtils() {
		assertTrue(StringUtils.isBlank(" "));
		// isBlank treats whitespace as blank, while isEmpty does not.
		assertFalse(StringUtils.isEmpty(" "));
		// null and the empty string count as equal.
		assertTrue(StringUtils.isEqual(null, ""));
		// The third argument set to true ignores case; without it "A" and "a" differ.
		assertTrue(StringUtils.isEqual("A", "a", true));
		assertFalse(StringUtils.isEqual("A", "a"));
		assertEquals(2, StringUtils.count("a.b.c", '.'));
		// Each element is wrapped in the prefix and suffix, and a quote inside is doubled: a'b
		// becomes 'a''b', then ",'c'" is appended.
		assertEquals("'a''b','c'", StringUtils.collectionToDelimitedString(Arrays.asList("a'b", "c"), ",", "'", "'"));
		// A null collection gives the empty string.
		assertEquals("", StringUtils.collectionToCommaDelimitedString(null));
		// Primitive types keep their short name; other classes give their full name.
		assertEquals(Arrays.asList("long", "java.lang.String"),
				StringUtils.getParameterTypesAsStringList(new Class<?>[] { long.class, String.class }));
		assertTrue(StringUtils.containsIgnoreCase(Arrays.asList("One"), "oNE"));
		// Only the first letter is lowered.
		assertEquals("lookupService", StringUtils.toCamelCase("LookupService"));
	}
}
