/*
 * Declares the remote contract of a directory search service. Synchronous calls return the
 * database time, a paginated and sortable search result, and the specialties in use. Void calls
 * marked @EpocOneWayMessage trigger a full import, a delta import from a start time, or indexing
 * for one user and operation. Every method takes a RequestMetaInfo first and reports failure as
 * ServiceException.
 */
package com.melsanex.soa.cndirectory.api;

import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchResult;
import com.melsanex.soa.core.annotation.EpocOneWayMessage;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public interface CNDirectoryService extends BaseService {
	// real time data retrieval methods
	public Timestamp getDBTime(RequestMetaInfo requestMetaInfo) throws ServiceException;
	/**
	 * searchParameters holds CNDirectorySearchParameter nodes, which may be simple, residency, or
	 * nested AND/OR clauses; sortFields and pageContext shape the returned page.
	 */
	public PaginatedData<CNDirectorySearchResult> searchCNDirectory(RequestMetaInfo requestMetaInfo, List<CNDirectorySearchParameter> searchParameters, SortInfo[] sortFields, PageContext pageContext) throws ServiceException;
	public List<String> getSpecialtiesInUse(RequestMetaInfo requestMetaInfo) throws ServiceException;	

	// async one-way operation methods
	public @EpocOneWayMessage void executeFullImport(RequestMetaInfo requestMetaInfo) throws ServiceException;
	/**
	 * startTime marks where the delta import begins.
	 */
	public @EpocOneWayMessage void executeDeltaImport(RequestMetaInfo requestMetaInfo, Date startTime) throws ServiceException;
	public @EpocOneWayMessage void executeRealTimeIndexing(RequestMetaInfo requestMetaInfo, long userId, String operation) throws ServiceException;	
}
