/*
 * Search condition on residency, accepting a residency id, a residency year, or both.
 * validityCheck treats null and any value of zero or below as missing, and requires at least one
 * of the two to be present.
 */
package com.melsanex.soa.cndirectory.api.data;

import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class CNDirectoryResidencySearchParameter extends CNDirectorySearchParameter {
	/**
	 * Null or non-positive counts as absent in validityCheck.
	 */
	private Long residencyId;
	private Integer residencyYear;
	
	// constructors
	public CNDirectoryResidencySearchParameter() {
	}
	

	public CNDirectoryResidencySearchParameter(Long residencyId,
			Integer residencyYear) {
		this.residencyId = residencyId;
		this.residencyYear = residencyYear;
	}


	public Long getResidencyId() {
		return residencyId;
	}

	public void setResidencyId(Long residencyId) {
		this.residencyId = residencyId;
	}

	public Integer getResidencyYear() {
		return residencyYear;
	}

	public void setResidencyYear(Integer residencyYear) {
		this.residencyYear = residencyYear;
	}
	
	public void validityCheck() throws ValidationException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();

		// Example: id 0 with year 3 passes; id null with year -1 fails with the single
		// ATLEAST_RESIDENCY_ID_OR_YEAR error.
		if((residencyId == null || residencyId <= 0) &&
		   (residencyYear == null || residencyYear <= 0)) {
			validationErrors.add(new ValidationError("CNDirectoryService.ATLEAST_RESIDENCY_ID_OR_YEAR_SHOULD_NOT_BE_NULL", MessageUtils.getMessage("CNDirectoryService.ATLEAST_RESIDENCY_ID_OR_YEAR_SHOULD_NOT_BE_NULL", null)));
		} 

		if(validationErrors.size() > 0)
			throw new ValidationException(validationErrors);
	}	
	
	public String toString() {
		return "CNDirectoryResidencySearchParameter [residencyId=" + residencyId
				+ ", residencyYear=" + residencyYear + "]";
	}		
	
}
