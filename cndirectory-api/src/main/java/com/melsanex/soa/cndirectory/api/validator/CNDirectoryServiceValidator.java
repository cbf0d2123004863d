/*
 * Wraps a CNDirectoryService and checks each call's arguments before passing it on. Every method
 * first runs the inherited common check on the request info, then adds its own checks, collecting
 * all problems in one list. If the list has any entries, one ValidationException carrying all of
 * them is thrown and the wrapped service is never reached. Otherwise the call goes unchanged to
 * the same service instance that was handed to the superclass.
 */
package com.melsanex.soa.cndirectory.api.validator;

import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.cndirectory.api.data.CNDirectoryDistanceSearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchParameter;
import com.melsanex.soa.cndirectory.api.data.CNDirectorySearchResult;
import com.melsanex.soa.cndirectory.api.filter.UserSortByColumn;
import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.StringUtils;
import com.melsanex.soa.core.validators.Validator;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CNDirectoryServiceValidator extends AbstractServiceValidator implements CNDirectoryService {

	private CNDirectoryService targetService;

	public CNDirectoryServiceValidator(CNDirectoryService targetService) {
		super(targetService);
		this.targetService = targetService;
	}
	
	@Override
	public Timestamp getDBTime(RequestMetaInfo requestInfo) throws ServiceException {
		// Only the request info is checked, so a valid request goes straight to the wrapped
		// service.
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		if(!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		return targetService.getDBTime(requestInfo);
	}
	
	@Override
	public PaginatedData<CNDirectorySearchResult> searchCNDirectory(RequestMetaInfo requestInfo,
			List<CNDirectorySearchParameter> searchParameters, SortInfo[] sortByList,
			PageContext pagingContext) throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		// Stays true unless some non-null parameter is a distance parameter. The sort checks below
		// read it, so parameters must be scanned before sorts.
		boolean noDistanceParam = true;
		if (searchParameters != null) {
			for (int searchIndex = 0; searchIndex < searchParameters.size(); searchIndex++) {
				CNDirectorySearchParameter searchParameter = searchParameters.get(searchIndex);
				// A null entry is reported by its index and the loop goes on, so later entries are
				// still checked.
				if(searchParameter == null) {
					validationErrors.add(getValidationError(
							CNDirectoryServiceValidationErrorCodes.SEARCH_PARAMETER_AT_INDEX_NULL,
							new Object[] { searchIndex }));
				} else {
					try {
						// The flag is set before validityCheck, so a distance parameter that fails
						// its own check still counts as present for the sort rule.
						if(searchParameter instanceof CNDirectoryDistanceSearchParameter) {
							noDistanceParam = false;
						}
						searchParameter.validityCheck();
					} catch(ValidationException ve) {
						// Nested errors are flattened to a string and reported with the index,
						// e.g. entry 2 yields arguments {2, "[...]"}.
						validationErrors.add(getValidationError(
								CNDirectoryServiceValidationErrorCodes.SEARCH_PARAMETER_AT_INDEX_HAS_ERRORS,
								new Object[] { searchIndex, ve.getValidationErrors().toString() }));
					}
				}
			}
		}
		
		// A null or empty sort array needs no checks.
		if(sortByList != null && sortByList.length > 0) {
			// The column validator passed here accepts only UserSortByColumn values.
			Validator.validateSortInfos(sortByList, new UserSortByColumnValidator(), validationErrors);
			for (int sortByListIndex = 0; sortByListIndex < sortByList.length; sortByListIndex++) {
				final SortInfo sortInfo = sortByList[sortByListIndex];
				// A null entry is skipped by the distance rules below.
				if(sortInfo != null) {
					// Example: parameters [a text filter] with sorts [DISTANCE] add this error,
					// because no distance parameter was seen. The literal matches
					// NO_DISTANCE_PARAMETER in the error codes interface.
					if(noDistanceParam && UserSortByColumn.DISTANCE.equals(sortInfo.getSortByColumn())) {
						validationErrors.add(getValidationError("CNDirectoryService.NO_DISTANCE_PARAMETER",
									null));
					}
					
					// DISTANCE is allowed only at index 0. Sorts [LAST_NAME, DISTANCE] with no
					// distance parameter add both errors for the same entry.
					if (UserSortByColumn.DISTANCE.equals(sortInfo.getSortByColumn()) && sortByListIndex != 0) {
						validationErrors.add(getValidationError("CNDirectoryService.DISTANCE_SORT_SHOULD_BE_FIRST",
								null));
					}
				}
			}
		}
		
		// A missing page context is accepted without error.
		if(pagingContext != null) {
			Validator.validatePageContext(pagingContext, validationErrors);
		}

		// Raising only here reports search, sort and paging errors together in one exception.
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		return targetService.searchCNDirectory(requestInfo, searchParameters, sortByList,
				pagingContext);
	}
		
	@Override
	public List<String> getSpecialtiesInUse(RequestMetaInfo requestInfo)
			throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		return targetService.getSpecialtiesInUse(requestInfo);
	}
	
	@Override
	public void executeFullImport(RequestMetaInfo requestInfo) throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		targetService.executeFullImport(requestInfo);
	}

	@Override
	public void executeDeltaImport(RequestMetaInfo requestInfo, Date dateFrom)
			throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		targetService.executeDeltaImport(requestInfo, dateFrom);
	}

	@Override
	public void executeRealTimeIndexing(RequestMetaInfo requestInfo,
			long dataSourceId, String keyIdentifier) throws ServiceException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, requestInfo);
		// A dataSourceId of zero or below is rejected, with "dataSourceId" and 0 as the message
		// arguments.
		if (dataSourceId <= 0) {
			validationErrors.add(getValidationError(
							"ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",
							new Object[] { "dataSourceId", 0 }));
		}
		// A null, empty or blank key is reported with the same error, so a blank key is rejected
		// too.
		if (StringUtils.isBlank(keyIdentifier)) {
			validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[] { "keyIdentifier" }));
		}
		// Both argument errors and any common request errors are reported together.
		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}
		targetService.executeRealTimeIndexing(requestInfo, dataSourceId, keyIdentifier);

	}
	
}
