/*
 * Single-operation service contract; AbstractServiceValidator implements it and delegates hello
 * after checking the arguments.
 */
package com.melsanex.soa.core.api;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

public interface BaseService {

	String hello(RequestMetaInfo meta, String userName) throws ServiceException ;
	
}
