package com.melsanex.soa.cndirectory.api.validator;

import com.melsanex.soa.core.exceptions.ValidationErrorCodes;

public interface CNDirectoryServiceValidationErrorCodes extends ValidationErrorCodes {

	/**
	 * Each code value is its constant name prefixed with "CNDirectoryService."; keep that pattern
	 * when adding codes.
	 */
	public static final String OPERATOR_IS_NULL_SEARCHVALUE_IS_NON_NULL = "CNDirectoryService.OPERATOR_IS_NULL_SEARCHVALUE_IS_NON_NULL";
	public static final String MINIMUM_PARAMS_NEEDED = "CNDirectoryService.MINIMUM_PARAMS_NEEDED";
	/**
	 * The trailing message texts take the parameter index as {0} and, where present, its errors as
	 * {1}.
	 */
	public static final String SEARCH_PARAMETER_AT_INDEX_NULL = "CNDirectoryService.SEARCH_PARAMETER_AT_INDEX_NULL"; // : Search parameter at index {0} should not be null
	public static final String SEARCH_PARAMETER_AT_INDEX_HAS_ERRORS = "CNDirectoryService.SEARCH_PARAMETER_AT_INDEX_HAS_ERRORS"; // : Search parameter at index {0} has errors {1}
	public static final String NO_DISTANCE_PARAMETER = "CNDirectoryService.NO_DISTANCE_PARAMETER"; // : Distance Sort By needs atleast 1 distance parameter
	public static final String DISTANCE_SORT_SHOULD_BE_FIRST = "CNDirectoryService.DISTANCE_SORT_SHOULD_BE_FIRST"; // : Distance sort by should be the 1st sort by
	
	/**
	 * Used when residency id and year are both null.
	 */
	public static final String ATLEAST_RESIDENCY_ID_OR_YEAR_SHOULD_NOT_BE_NULL = "CNDirectoryService.ATLEAST_RESIDENCY_ID_OR_YEAR_SHOULD_NOT_BE_NULL";

}
