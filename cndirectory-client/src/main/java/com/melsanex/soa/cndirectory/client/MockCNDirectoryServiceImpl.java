/*
 * Implements CNDirectoryService without touching any directory: the time comes from the local
 * clock, the greeting is built in memory, the specialties lookup and the search both return null,
 * and the two import methods and the indexing method do nothing.
 */
package com.melsanex.soa.cndirectory.client;

import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchResult;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 *  Mock implementation of the CNDirectoryService interface.
 */

public class MockCNDirectoryServiceImpl implements  CNDirectoryService {

	@Override
	public Timestamp getDBTime(RequestMetaInfo requestMetaInfo) throws ServiceException {
		// Uses the JVM's clock, so the value can differ from a real database's time.
		return new Timestamp(System.currentTimeMillis());
	}


	@Override
	public String hello(RequestMetaInfo requestMetaInfo, String name) throws ServiceException {
		// For name "Ann" this gives "<strong>Hello Ann!</strong>"; a null name becomes "Hello
		// null!".
		return "<strong>Hello " + name + "!</strong>";
	}


	@Override
	public List<String> getSpecialtiesInUse(RequestMetaInfo requestMetaInfo) throws ServiceException {
		// Returns null, not an empty list, so callers must check before iterating.
		return null;
	}

	@Override
	public void executeFullImport(RequestMetaInfo requestMetaInfo) throws ServiceException {
	}


	@Override
	public void executeDeltaImport(RequestMetaInfo requestMetaInfo, Date date) throws ServiceException {
	}


	@Override
	public PaginatedData<CNDirectorySearchResult> searchCNDirectory(RequestMetaInfo requestMetaInfo, List<CNDirectorySearchParameter> searchParameters, SortInfo[] sortInfos, PageContext pageContext) throws ServiceException {
		// Returns null whatever parameters, sorting or page are passed.
		return null;
	}


	@Override
	public void executeRealTimeIndexing(RequestMetaInfo requestMetaInfo,
			long dataSourceId, String sourceKey) throws ServiceException {
	}
	
}
