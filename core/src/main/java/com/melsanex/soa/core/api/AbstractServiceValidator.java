package com.melsanex.soa.core.api;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;
import com.melsanex.soa.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Base for validators placed in front of a service: each method collects every failed check into a
 * list, throws them together as one ValidationException, and only then delegates.
 */
public abstract class AbstractServiceValidator implements BaseService {

	private BaseService baseService = null;

	/**
	 * Instantiates a new abstract service validator.
	 * 
	 * 
	 * @param baseService
	 *            the service to delegate to after validation
	 */
	protected AbstractServiceValidator(BaseService baseService) {
		// Not checked for null here; it is first used when a valid call is delegated.
		this.baseService = baseService;
	}
	
	@Override
	public String hello(RequestMetaInfo meta, String userName)
			throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		if(meta == null) {
			// REQUEST_META_NULL takes no message arguments.
			validationErrors.add(getValidationError("REQUEST_META_NULL", null));
		}

		if(StringUtils.isBlank(userName)) {
			validationErrors.add(getValidationError("ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", new Object[]{"userName"}));
		}
		
		
		// Throwing here keeps the wrapped service from ever seeing invalid input.
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		
		return baseService.hello(meta, userName);
	}
	
	
	/**
	 * Gets the validation error, with its message resolved from the error code
	 * and arguments.
	 * 
	 * @param errorCode
	 *            the error code
	 * @param args
	 *            the arguments for error code
	 * @return the validation error
	 */
	protected ValidationError getValidationError(String errorCode, Object... args) {
		// The message is resolved now from the code and arguments;
		// ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY with "name" reads "name can not be null or empty.".
		return new ValidationError(errorCode, MessageUtils.getMessage(errorCode, args));
	}
	
	
	/**
	 * Only adds to the list and never throws; the caller must still check the list.
	 */
	protected void doCommonValidation(List<ValidationError> validationErrors, RequestMetaInfo requestMetaInfo) throws ServiceException {
		 // A String followed by null selects the overload taking an error code, so
		 // REQUEST_META_NULL is the code here, not a message argument.
		 validateObjectNullOrEmpty(validationErrors, requestMetaInfo, "REQUEST_META_NULL", null);
	}

	/**
	 * Validate object null or empty.
	 * 
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param object
	 *            the object
	 * @param args
	 *            the arguments
	 */
	protected void validateObjectNullOrEmpty(
			List<ValidationError> validationErrors, Object object, Object... args) {
		// Passing args as an Object[] after the code selects the overload with an explicit code,
		// not this one again.
		validateObjectNullOrEmpty(validationErrors, object,
				"ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", args);
	}

	/**
	 * Validate object null or empty.
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param object
	 *            the object
	 * @param validationErrorCode
	 *            the validation error code
	 * @param args
	 *            the arguments
	 */
	protected void validateObjectNullOrEmpty(
			List<ValidationError> validationErrors, Object object,
			String validationErrorCode, Object[] args) {

		if (object == null) {
			validationErrors
					.add(getValidationError(validationErrorCode, args));
		} else if (object instanceof String) {
			validateStringNullOrEmpty(validationErrors, (String) object,
					validationErrorCode, args);
		}
		// objects other than strings are only checked for null
	}

	/**
	 * Validate string null or empty.
	 * 
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param string
	 *            the string
	 * @param args
	 *            the arguments
	 */
	protected void validateStringNullOrEmpty(
			List<ValidationError> validationErrors, String string, Object... args) {
		validateStringNullOrEmpty(validationErrors, string,
				"ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", args);
	}

	/**
	 * Validate string null or empty.
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param string
	 *            the string
	 * @param validationErrorCode
	 *            the validation error code
	 * @param args
	 *            the arguments
	 */
	protected void validateStringNullOrEmpty(
			List<ValidationError> validationErrors, String string,
			String validationErrorCode, Object[] args) {
		// Whitespace-only text counts as empty, as for " ".
		if (StringUtils.isBlank(string)) {
			validationErrors
					.add(getValidationError(validationErrorCode, args));
		}
	}

	/**
	 * Validate array null or empty.
	 * 
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param objects
	 *            the objects
	 * @param args
	 *            the arguments
	 */
	protected void validateArrayNullOrEmpty(
			List<ValidationError> validationErrors, Object[] objects,
			Object[] args) {
		validateArrayNullOrEmpty(validationErrors, objects,
				"ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", args);
	}

	/**
	 * Validate array null or empty.
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param objects
	 *            the objects
	 * @param validationErrorCode
	 *            the validation error code
	 * @param args
	 *            the arguments
	 */
	protected void validateArrayNullOrEmpty(
			List<ValidationError> validationErrors, Object[] objects,
			String validationErrorCode, Object[] args) {
		// Elements are not inspected; the deep variant does that.
		if (objects == null || objects.length == 0) {
			validationErrors
					.add(getValidationError(validationErrorCode, args));
		}
	}

	/**
	 * Validate array null or empty and it's individual elements also. Elements
	 * are checked for null, and String elements also for blank.
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param objects
	 *            the objects
	 * @param args
	 *            the args
	 */
	protected void validateArrayNullOrEmptyDeep(
			List<ValidationError> validationErrors, Object[] objects,
			Object... args) {
		validateArrayNullOrEmptyDeep(validationErrors, objects,
				"ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", args);
	}

	/**
	 * Validate array null or empty and it's individual elements also. Elements
	 * are checked for null, and String elements also for blank.
	 * 
	 * @param validationErrors
	 *            the validation errors
	 * @param objects
	 *            the objects
	 * @param validationErrorCode
	 *            the validation error code
	 * @param args
	 *            the args
	 */
	protected void validateArrayNullOrEmptyDeep(
			List<ValidationError> validationErrors, Object[] objects,
			String validationErrorCode, Object[] args) {
		if (objects == null || objects.length == 0) {
			validationErrors
					.add(getValidationError(validationErrorCode, args));
		} else {
			// The element code is the array code with a prefix, e.g.
			// ARRAY_ELEMENT_ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY.
			String arrayElementValidationErrorCode = 
				"ARRAY_ELEMENT_".concat(validationErrorCode);
			// the element index is passed as the last message argument
			Object[] newArgs = ArrayUtils.addAll(args, new Object[]{0});
			// addAll builds a new array, so the caller's args stay untouched; null args give just
			// {0}.
			int index = 0;
			for(Object obj : objects) {
				// One array is reused for every element; this works because getValidationError
				// resolves the message before the next overwrite. With args {"controlValues"},
				// element 1 reads "Element 1 of controlValues can not be null or empty.".
				newArgs[newArgs.length-1] = index++;
				// Each bad element adds its own error, so one array can add several.
				if (obj == null) {
					validationErrors.add(getValidationError(arrayElementValidationErrorCode, newArgs));
				} else if (obj instanceof String) {
					validateStringNullOrEmpty(validationErrors, (String)obj, 
							arrayElementValidationErrorCode, newArgs);
				} 
			}
		}
		
	}
	

}
