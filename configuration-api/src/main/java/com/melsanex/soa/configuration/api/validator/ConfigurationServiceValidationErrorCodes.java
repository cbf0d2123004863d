/*
 * Adds the error codes reported when a rule's default value, or one element of its values, does
 * not match the rule's data type.
 */
package com.melsanex.soa.configuration.api.validator;

import com.melsanex.soa.core.exceptions.ValidationErrorCodes;

public interface ConfigurationServiceValidationErrorCodes extends ValidationErrorCodes {

	public static final String DATATYPE_MISMATCH = "DATATYPE_MISMATCH";
	public static final String ARRAY_ELEMENT_DATATYPE_MISMATCH = "ARRAY_ELEMENT_DATATYPE_MISMATCH";

}
