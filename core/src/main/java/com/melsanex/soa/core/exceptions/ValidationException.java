package com.melsanex.soa.core.exceptions;

import java.util.List;

/**
 * Thrown when the input of a service call fails validation; carries every
 * {@link ValidationError} found.
 */
public class ValidationException extends ServiceException {
	private static final long serialVersionUID = -2383326517474236447L;

	private List<ValidationError> validationErrors;

	/**
	 * For JSON deserialization.
	 */
	public ValidationException() {
		// Even an empty instance carries VALIDATION_ERROR before its fields are filled.
		setErrorCode(ValidationErrorCodes.VALIDATION_ERROR);
	}

	public ValidationException(List<ValidationError> validationErrors) {
		// The message is the list's toString, so a null list gives the text "null".
		super(ValidationErrorCodes.VALIDATION_ERROR, String.valueOf(validationErrors));
		this.validationErrors = validationErrors;
	}

	public List<ValidationError> getValidationErrors() {
		return validationErrors;
	}

	public void setValidationErrors(List<ValidationError> validationErrors) {
		this.validationErrors = validationErrors;
	}
}
