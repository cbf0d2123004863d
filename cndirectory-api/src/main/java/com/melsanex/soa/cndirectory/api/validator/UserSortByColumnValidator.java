/*
 * Accepts a sort column only if it is a UserSortByColumn value, whatever its index in the sort
 * list.
 */
package com.melsanex.soa.cndirectory.api.validator;

import com.melsanex.soa.cndirectory.api.filter.UserSortByColumn;
import com.melsanex.soa.core.data.SortByColumn;
import com.melsanex.soa.core.validators.Validator;

public class UserSortByColumnValidator implements Validator.SortByColumnValidator {

	public boolean isValidSortColumn(SortByColumn sortByColumn, int index) {
		return sortByColumn instanceof UserSortByColumn;
	}

}
