/*
 * Guards a wrapped UserService by checking each call's arguments before passing the call through
 * unchanged. Each method starts a fresh error list, fills it through base-class checks and its own
 * rules, and throws one ValidationException carrying every collected error if the list is not
 * empty. Only an empty list lets the call reach the delegate, whose result is returned as is. No
 * state other than the delegate reference is kept between calls.
 */
package com.melsanex.soa.user.api.validator;

import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.user.api.UserService;
import com.melsanex.soa.user.api.data.LightweightUser;
import com.melsanex.soa.user.api.filter.RegisteredUserCriteria;
import com.melsanex.soa.user.api.filter.UserSortByColumn;

import java.util.ArrayList;
import java.util.List;

public class UserServiceValidator extends AbstractServiceValidator implements UserService {

	/**
	 * User service implementation
	 */
	private UserService userService;
	
	/**
	 * Parametarized Constructor
	 * @param userService
	 */
	public UserServiceValidator(UserService userService) {
		// The same delegate goes to the base class and is also kept here, and every forwarded call
		// goes through this field.
		super(userService);
		this.userService = userService;
	}
	
	/* (non-Javadoc)
	 * @see com.melsanex.soa.user.api.UserService#listRegisteredUsers(com.melsanex.soa.core.data.RequestMetaInfo, com.melsanex.soa.user.api.filter.RegisteredUserCriteria)
	 */
	@Override
	public PaginatedData<LightweightUser> listRegisteredUsers(
			RequestMetaInfo requestMetaInfo, RegisteredUserCriteria criteria) throws ServiceException {
		// This method checks requestMetaInfo with validateObjectNullOrEmpty under the key
		// REQUEST_META_NULL, not with doCommonValidation.
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		validateObjectNullOrEmpty(
				validationErrors, requestMetaInfo, "REQUEST_META_NULL", null);
		
		validateObjectNullOrEmpty(validationErrors, criteria,
				"ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY", new Object[]{"RegisteredUserCriteria"});
		// The deeper checks run only on a non-null criteria; a null one leaves only what the check
		// above recorded.
		if(criteria != null)
		{
			SortInfo[] sortInfos = criteria.getSortInfos();
			if(sortInfos != null)
			{
				// Each bad entry adds its own error carrying its index, so an array of a null
				// entry followed by an entry sorted on a non-user column yields two errors, for
				// indices 0 and 1.
				for (int i = 0; i < sortInfos.length; i++)
				{
					SortInfo sortInfo = sortInfos[i];
					if(sortInfo == null)
					{
						validationErrors.add(getValidationError(
								UserServiceValidationErrorCodes.SORT_INFO_AT_INDEX_NULL, new Object[]{i}));
					}
					else
					{
						// instanceof is false for null, so an entry with no sort column also gets
						// NOT_OF_TYPE.
						if(!(sortInfo.getSortByColumn() instanceof UserSortByColumn))
						{
							validationErrors.add(getValidationError(
									UserServiceValidationErrorCodes.SORT_INFO_AT_INDEX_NOT_OF_TYPE,
									new Object[]{i,UserSortByColumn.class.getName()}));
						}
					}
				}				
			}
			PageContext pageContext = criteria.getPageContext();
			// A missing page context skips the paging checks; when present, size and number are
			// checked separately, so size 0 with number 0 gives two errors.
			if(pageContext != null)
			{
				if(pageContext.getPageSize() < 1)
					{
						validationErrors.add(getValidationError(
								UserServiceValidationErrorCodes.PAGE_SIZE_GREATER_THAN_EQUAL_TO_1,
								null));

					}
				if(pageContext.getPageNumber() < 1)
				{
					validationErrors.add(getValidationError(
							UserServiceValidationErrorCodes.PAGE_NUMBER_GREATER_THAN_EQUAL_TO_1,
							null));
				}
			}
		}
		// All errors are gathered before throwing, so the caller sees every problem at once and
		// the delegate is never called while any error is recorded.
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		return userService.listRegisteredUsers(requestMetaInfo, criteria);
	}

	@Override
	public void refreshEmployeeDiscountCodesForService(RequestMetaInfo requestMetaInfo) throws ServiceException 
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		// Methods that take only requestMetaInfo rely entirely on the base class's
		// doCommonValidation for their checks.
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		
		userService.refreshEmployeeDiscountCodesForService(requestMetaInfo);
	}

	@Override
	public int setInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		super.doCommonValidation(validationErrors, requestMetaInfo);
		// Ids of 0 or below, such as 0 or -5, are rejected with the arguments userId and 0,
		// alongside any common-validation errors.
		if ( userId <= 0 ) 
		{				
			validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"userId",0}));
		}
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}

		return userService.setInternalUserValue(requestMetaInfo, userId);
		
	}
	
	@Override
	public void clearInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		// Same positive-id rule as setInternalUserValue.
		if ( userId <= 0 ) 
		{				
			validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"userId",0}));
		}
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}

		userService.clearInternalUserValue(requestMetaInfo, userId);
	}
	
	@Override
	public int getInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		// Same positive-id rule as setInternalUserValue; bad ids are only reported, never
		// corrected.
		if ( userId <= 0 ) 
		{				
			validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"userId",0}));
		}
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		
		return userService.getInternalUserValue(requestMetaInfo, userId);
	}
	
	@Override
	public int setAllChangedInternalUserValues(RequestMetaInfo requestMetaInfo) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		
		return userService.setAllChangedInternalUserValues(requestMetaInfo);
	}
	
	
	@Override
	public void setAllChangedInternalUserValuesAsync(RequestMetaInfo requestMetaInfo) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		
		// Validation errors are thrown to this caller before the delegate's async method is
		// invoked.
		userService.setAllChangedInternalUserValuesAsync(requestMetaInfo);
	}
	
	
	
	@Override
	public List<String> getComlUserGroupId(RequestMetaInfo requestMetaInfo) throws ServiceException
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		super.doCommonValidation(validationErrors, requestMetaInfo);
		
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
		// Like the other single-argument methods, only the common checks guard this call.
		return userService.getComlUserGroupId(requestMetaInfo);
	}
	
	
}
