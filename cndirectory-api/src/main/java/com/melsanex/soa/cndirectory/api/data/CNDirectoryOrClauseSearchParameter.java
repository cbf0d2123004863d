/*
 * Groups at least two child search parameters under a logical OR, with validation built the same
 * way as the AND clause. A null list, fewer than two entries, null entries and each child's own
 * failures are all reported together in one ValidationException. Because children are validated
 * through their own validityCheck, deeper nesting of AND and OR clauses is checked all the way
 * down.
 */
package com.melsanex.soa.cndirectory.api.data;

import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class CNDirectoryOrClauseSearchParameter extends CNDirectorySearchParameter {
	/**
	 * Alternative conditions; may be null until set, which validityCheck flags.
	 */
	private List<CNDirectorySearchParameter> orParams;
	
	// constructors
	public CNDirectoryOrClauseSearchParameter() {
	}
	
	
	public CNDirectoryOrClauseSearchParameter(
			List<CNDirectorySearchParameter> orParams) {
		this.orParams = orParams;
	}


	public List<CNDirectorySearchParameter> getOrParams() {
		return orParams;
	}


	public void setOrParams(List<CNDirectorySearchParameter> orParams) {
		this.orParams = orParams;
	}
	
	public void validityCheck() throws ValidationException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();

		if(orParams == null) {
			validationErrors.add(new ValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", MessageUtils.getMessage("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"CNDirectoryOrClauseSearchParameter.orParams"})));
		} 
		else {
			// Two is the minimum; the code passes "2" as the first message argument.
			if(orParams.size() < 2) {
				validationErrors.add(new ValidationError("CNDirectoryService.MINIMUM_PARAMS_NEEDED", MessageUtils.getMessage("CNDirectoryService.MINIMUM_PARAMS_NEEDED", new Object[]{"2", "CNDirectoryOrClauseSearchParameter.orParams"})));
			}
			// Runs even when the size check has already failed, so every null or invalid child is
			// still reported.
			for(CNDirectorySearchParameter param : orParams) {
				if(param == null) {
					validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"parameter/s in orParams"})));
				}
				else {
					try {
						param.validityCheck();
					}
					catch (ValidationException e) {
						// Child errors are merged rather than rethrown, keeping all problems in a
						// single exception.
						validationErrors.addAll(e.getValidationErrors());
					}						
				}
			}			
		}

		if(validationErrors.size() > 0)
			throw new ValidationException(validationErrors);
	}
	
	public String toString() {
		return "CNDirectoryOrClauseSearchParameter [orParams=" + orParams + "]";
	}	
		
	
}
