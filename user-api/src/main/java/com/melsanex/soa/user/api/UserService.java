package com.melsanex.soa.user.api;

import com.melsanex.soa.core.annotation.EpocOneWayMessage;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.user.api.data.LightweightUser;
import com.melsanex.soa.user.api.filter.RegisteredUserCriteria;

import java.util.List;

/**
 * User service interface
 */
public interface UserService extends BaseService {
	
	/**
	 * List all registered users
	 * 
	 * @param requestMetaInfo a object of type {@link RequestMetaInfo}.
	 * @param criteria
	 * @return
	 */
	public PaginatedData<LightweightUser> listRegisteredUsers(RequestMetaInfo requestMetaInfo, RegisteredUserCriteria criteria) throws ServiceException;
	
	
	/**
	 * Its validator applies only the common request checks before delegating.
	 */
	public void refreshEmployeeDiscountCodesForService(RequestMetaInfo requestMetaInfo) throws ServiceException;

	/**
	 * Sets the internal user value for the user identified as {@code userId}.
	 * 
	 * @param requestMetaInfo a object of type {@link RequestMetaInfo}.
	 * @param userId a user ID.
	 * @return
	 */
	public int setInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	
	/**
	 * Clears the internal user value for the user identified as {@code userId}.
	 * @param requestMetaInfo a object of type {@link RequestMetaInfo}.
	 * @param userId a user ID.
	 */
	public void clearInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	
	/**
	 * The validator rejects a userId of zero or below before this is reached.
	 */
	public int getInternalUserValue(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;

	/**
	 * Returns an int, unlike the asynchronous variant below, which returns nothing.
	 */
	@Deprecated
	public int setAllChangedInternalUserValues(RequestMetaInfo requestMetaInfo) throws ServiceException;
	
	/**
	 * Gets the same request check as the synchronous variant but gives the caller no result.
	 */
	@EpocOneWayMessage
	public void setAllChangedInternalUserValuesAsync(RequestMetaInfo requestMetaInfo) throws ServiceException;
	
	/**
	 * Takes only the request meta info; the validator applies only the common checks.
	 */
	public List<String> getComlUserGroupId(RequestMetaInfo requestMetaInfo) throws ServiceException;

}
