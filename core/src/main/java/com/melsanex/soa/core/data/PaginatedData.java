package com.melsanex.soa.core.data;

import java.util.List;

/**
 * The Interface PaginatedData.
 * 
 * 
 * @param <T> the generic type
 */
public interface PaginatedData<T> {
	
	/**
	 * Gets the total records.
	 * 
	 * @return the total records
	 */
	public long getTotalRecords();
	
	/**
	 * Gets the data list.
	 * 
	 * @return the data list
	 */
	public List<T> getDataList();
	
}
