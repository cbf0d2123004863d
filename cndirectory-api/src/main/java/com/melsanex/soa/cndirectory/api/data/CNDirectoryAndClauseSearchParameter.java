/*
 * Groups at least two child search parameters under a logical AND. validityCheck walks the
 * children and gathers every problem into a single ValidationException rather than stopping at the
 * first. Nested clauses validate recursively because each child's own validityCheck is called and
 * its errors are merged.
 */
package com.melsanex.soa.cndirectory.api.data;

import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class CNDirectoryAndClauseSearchParameter extends CNDirectorySearchParameter{
	/**
	 * Child conditions; either constructor or setAndParams may leave this null, which
	 * validityCheck reports.
	 */
	private List<CNDirectorySearchParameter> andParams;
	
	// constructors
	public CNDirectoryAndClauseSearchParameter() {
	}
	
	
	public CNDirectoryAndClauseSearchParameter(
			List<CNDirectorySearchParameter> andParams) {
		this.andParams = andParams;
	}


	/**
	 * Example: a list of [simple param with null operator, null] yields the minimum-size error,
	 * the child's operator error and one ATTRIBUTE_IS_NULL error, all in one exception.
	 */
	public void validityCheck() throws ValidationException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();

		if(andParams == null) {
			validationErrors.add(new ValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", MessageUtils.getMessage("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"CNDirectoryAndClauseSearchParameter.andParams"})));
		} 
		else {
			// A one-element or empty list is rejected, but its children are still checked below.
			if(andParams.size() < 2) {
				validationErrors.add(new ValidationError("CNDirectoryService.MINIMUM_PARAMS_NEEDED", MessageUtils.getMessage("CNDirectoryService.MINIMUM_PARAMS_NEEDED", new Object[]{"2", "CNDirectoryAndClauseSearchParameter.andParams"})));
			}
			for(CNDirectorySearchParameter param : andParams) {
				if(param == null) {
					validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"parameter/s in andParams"})));
				}
				else {
					try {
						param.validityCheck();
					}
					catch (ValidationException e) {
						// Catching lets the loop go on to the remaining children so their errors
						// are reported in the same pass.
						validationErrors.addAll(e.getValidationErrors());
					}						
				}
			}			
		}

		// Throws only when something was collected; a valid clause returns normally.
		if(validationErrors.size() > 0)
			throw new ValidationException(validationErrors);
	}

	public String toString() {
		return "CNDirectoryAndClause [andParams=" + andParams + "]";
	}


	public List<CNDirectorySearchParameter> getAndParams() {
		return andParams;
	}


	public void setAndParams(List<CNDirectorySearchParameter> andParams) {
		this.andParams = andParams;
	}	
}
