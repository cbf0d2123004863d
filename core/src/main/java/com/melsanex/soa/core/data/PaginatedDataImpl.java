package com.melsanex.soa.core.data;

import java.util.List;

/**
 * The Class PaginatedDataImpl.
 * 
 * 
 * @param <T> the generic type
 */
public class PaginatedDataImpl<T> implements PaginatedData<T> {

	/**
	 * -1 and null mean the value was never set, which is what the no-argument constructor leaves.
	 */
	private long totalRecords = -1;
	private List<T> dataList = null;
	
	/**
	 * Instantiates a new paginated data impl.
	 */
	public PaginatedDataImpl() {
		
	}
	
	/**
	 * Instantiates a new paginated data impl.
	 * 
	 * @param totalRecords the total records
	 * @param dataList the data list
	 */
	public PaginatedDataImpl(long totalRecords, List<T> dataList) {
		this.totalRecords = totalRecords;
		// The list reference is stored, not copied, so later changes to the caller's list show
		// through getDataList.
		this.dataList = dataList;
	}
	
	@Override
	public long getTotalRecords() {
		return totalRecords;
	}

	@Override
	public List<T> getDataList() {
		return dataList;
	}
	
	/**
	 * Sets the total records.
	 * 
	 * @param totalRecords the total records
	 */
	public void setTotalRecords(long totalRecords) {
		this.totalRecords = totalRecords;
	}
	
	/**
	 * Sets the data list.
	 * 
	 * @param dataList the data list
	 */
	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	@Override
	public String toString() {
		return "PaginatedDataImpl [totalRecords=" + totalRecords
				+ ", dataList=" + dataList + "]";
	}
	
}
