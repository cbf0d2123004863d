/*
 * Lists the only columns the user validator accepts for sorting.
 */
package com.melsanex.soa.user.api.filter;

import com.melsanex.soa.core.data.SortByColumn;

public enum UserSortByColumn implements
		SortByColumn {

	FIRST_NAME, LAST_NAME, OCCUPATION
}
