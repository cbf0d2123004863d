/*
 * Comparison a simple search parameter applies to its value.
 */
package com.melsanex.soa.cndirectory.api.data;

public enum CNDirectorySearchOperator {
	EQUALS,
	STARTS_WITH,
	LESS_THAN_OR_EQUALS,
	GREATER_THAN_OR_EQUALS	
}
