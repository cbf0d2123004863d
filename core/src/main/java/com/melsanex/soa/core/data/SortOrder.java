package com.melsanex.soa.core.data;

/**
 * @see SortInfo
 */
public enum SortOrder {
	/**
	 * A sort runs either ascending or descending; no third direction.
	 */
	ASC, DESC
}
