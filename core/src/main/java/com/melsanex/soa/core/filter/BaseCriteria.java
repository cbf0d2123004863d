/*
 * Mutable holder for three settings a caller fills through a constructor or setters: a long mark
 * (default 0), a flag to include deleted items, and an array of SortInfo entries.
 */
package com.melsanex.soa.core.filter;

import com.melsanex.soa.core.data.SortInfo;

public class BaseCriteria {

	private long deltaMark = 0L;
	private boolean includeDeleted = false;
	/**
	 * Left null by the first two constructors. The array is stored and returned by reference, so
	 * the caller and this object share it.
	 */
	private SortInfo[] sortInfos = null;
	
	public BaseCriteria() {
		
	}

	public BaseCriteria(long deltaMark, boolean includeDeleted) {
		this.deltaMark = deltaMark;
		this.includeDeleted = includeDeleted;
	}

	public BaseCriteria(long deltaMark, boolean includeDeleted, SortInfo[] sortInfos) {
		this.deltaMark = deltaMark;
		this.includeDeleted = includeDeleted;
		this.sortInfos = sortInfos;
	}

	public long getDeltaMark() {
		return deltaMark;
	}

	public boolean isIncludeDeleted() {
		return includeDeleted;
	}

	public void setDeltaMark(long deltaMark) {
		this.deltaMark = deltaMark;
	}

	public void setIncludeDeleted(boolean includeDeleted) {
		this.includeDeleted = includeDeleted;
	}

	public SortInfo[] getSortInfos() {
		return sortInfos;
	}

	public void setSortInfos(SortInfo[] sortInfos) {
		this.sortInfos = sortInfos;
	}

}
