/*
 * Tests the CN directory validator over the mock service. One test sends a valid search using
 * every parameter kind, plus the import and time calls, and expects them all to reach the mock.
 * The other sends bad searches and checks the ValidationErrors that come back. Faults inside a
 * nested parameter, such as an and-clause or a distance parameter, are folded into one error for
 * that list index.
 */
package com.melsanex.soa.cndirectory.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.cndirectory.api.data.CNDirectoryAndClauseSearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectoryDistanceSearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectoryOrClauseSearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectoryResidencySearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchField;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchOperator;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySimpleSearchParameter;
import com.melsanex.soa.cndirectory.api.filter.UserSortByColumn;
import com.melsanex.soa.cndirectory.api.validator.CNDirectoryServiceValidator;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;

public class CNDirectoryServiceValidatorTest {

	/**
	 * The mock sits behind the validator, so a call that returns normally shows the input passed
	 * every check.
	 */
	private final CNDirectoryService service = new CNDirectoryServiceValidator(new MockCNDirectoryServiceImpl());
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	/**
	 * Builds a valid simple parameter, a last-name prefix, used to fill clauses with well-formed
	 * members.
	 */
	private static CNDirectorySearchParameter name(String value) {
		return new CNDirectorySimpleSearchParameter(CNDirectorySearchField.LAST_NAME, CNDirectorySearchOperator.STARTS_WITH, value);
	}

	/**
	 * fail() throws an AssertionError, not a ServiceException, so it escapes the catch; the return
	 * null is there only for the compiler. The cast expects every failure here to be a
	 * ValidationException.
	 */
	private List<ValidationError> errorsOf(List<CNDirectorySearchParameter> parameters, SortInfo[] sortInfos, PageContext page) {
		try {
			service.searchCNDirectory(meta, parameters, sortInfos, page);
			fail();
			return null;
		} catch (ServiceException e) {
			return ((ValidationException) e).getValidationErrors();
		}
	}

	@Test
	public void goodSearchReachesTheMock() throws ServiceException {
		// Each clause has two members. The residency parameter gives only a year. The distance
		// parameter has all three values with a positive radius.
		List<CNDirectorySearchParameter> parameters = Arrays.asList(name("Sm"),
				new CNDirectoryAndClauseSearchParameter(Arrays.asList(name("A"), name("B"))),
				new CNDirectoryOrClauseSearchParameter(Arrays.asList(name("C"), name("D"))),
				new CNDirectoryResidencySearchParameter(null, 2010),
				new CNDirectoryDistanceSearchParameter(37.7, -122.4, 25.0));
		// The distance sort is first and a distance parameter is present, both needed as the bad
		// cases below show; the mock answers the search with null.
		assertNull(service.searchCNDirectory(meta, parameters,
				new SortInfo[] { new SortInfo(UserSortByColumn.DISTANCE), new SortInfo(UserSortByColumn.LAST_NAME) },
				new PageContext(1, 20)));
		service.executeFullImport(meta);
		service.executeDeltaImport(meta, new Date());
		// Only checks that the mock's time lies after the epoch.
		assertTrue(service.getDBTime(meta).getTime() > 0);
	}

	@Test
	public void badSearchesGiveTheirErrors() {
		List<CNDirectorySearchParameter> parameters = new ArrayList<CNDirectorySearchParameter>();
		// A null element is reported by its index instead of causing an exception.
		parameters.add(null);
		// A one-member and-clause fails, because at least two members are needed.
		parameters.add(new CNDirectoryAndClauseSearchParameter(Arrays.asList(name("A"))));
		// Both faults here, a null latitude and a zero distance, end up in the single error for
		// index 2.
		parameters.add(new CNDirectoryDistanceSearchParameter(null, 1.0, 0.0));
		// A page size of 0 adds a fourth error after the three parameter errors; null sort infos
		// are accepted.
		List<ValidationError> errors = errorsOf(parameters, null, new PageContext(1, 0));
		assertEquals(4, errors.size());
		assertEquals("Search parameter at index 0 should not be null.", errors.get(0).getMessage());
		assertEquals("CNDirectoryService.SEARCH_PARAMETER_AT_INDEX_HAS_ERRORS", errors.get(1).getErrorCode());
		assertTrue(errors.get(1).getMessage(), errors.get(1).getMessage().startsWith("Search parameter at index 1 has errors "));
		assertTrue(errors.get(1).getMessage(), errors.get(1).getMessage().contains("At least 2 parameters are needed in CNDirectoryAndClauseSearchParameter.andParams."));
		assertTrue(errors.get(2).getMessage(), errors.get(2).getMessage().contains("latitude is null."));
		assertTrue(errors.get(2).getMessage(), errors.get(2).getMessage().contains("distance must be greater than 0."));
		assertEquals("Page size must be greater than 0.", errors.get(3).getMessage());

		// A distance sort with no distance parameter, placed second, yields two separate errors in
		// this order; a null page context is accepted.
		errors = errorsOf(Arrays.asList(name("A")),
				new SortInfo[] { new SortInfo(UserSortByColumn.LAST_NAME), new SortInfo(UserSortByColumn.DISTANCE) }, null);
		assertEquals("A distance sort needs at least one distance parameter.", errors.get(0).getMessage());
		assertEquals("The distance sort should be the first sort.", errors.get(1).getMessage());

		// new SortInfo() has no column, and the error names its index in the sort array, here 1.
		errors = errorsOf(Arrays.asList(name("A")),
				new SortInfo[] { new SortInfo(UserSortByColumn.FIRST_NAME), new SortInfo() }, null);
		assertEquals("SORT_INFO_SORT_COLUMN_AT_INDEX_NULL", errors.get(0).getErrorCode());
		assertEquals("Sort column of the sort info at index 1 is null.", errors.get(0).getMessage());

		// A residency parameter with neither id nor year is refused.
		errors = errorsOf(Arrays.<CNDirectorySearchParameter> asList(new CNDirectoryResidencySearchParameter()), null, null);
		assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().contains("At least the residency id or the residency year should be given."));
	}
}
