/*
 * Validation error keys raised by the user validator for bad sort entries or paging values below
 * 1; each key carries the prefix UserService.
 */
package com.melsanex.soa.user.api.validator;

import com.melsanex.soa.core.exceptions.ValidationErrorCodes;

public interface UserServiceValidationErrorCodes extends ValidationErrorCodes {

	/**
	 * Raised with the offending array index as its argument.
	 */
	public static final String SORT_INFO_AT_INDEX_NULL = "UserService.SORT_INFO_AT_INDEX_NULL";

	public static final String SORT_INFO_AT_INDEX_NOT_OF_TYPE = "UserService.SORT_INFO_AT_INDEX_NOT_OF_TYPE";

	public static final String PAGE_SIZE_GREATER_THAN_EQUAL_TO_1 = "UserService.PAGE_SIZE_GREATER_THAN_EQUAL_TO_1";
	
	public static final String PAGE_NUMBER_GREATER_THAN_EQUAL_TO_1 = "UserService.PAGE_NUMBER_GREATER_THAN_EQUAL_TO_1";
}
