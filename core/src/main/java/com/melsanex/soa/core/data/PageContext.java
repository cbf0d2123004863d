package com.melsanex.soa.core.data;

/**
 * Which page of a paged result is wanted, and how big a page is.
 */
public class PageContext {

	/**
	 * Page numbers start at 1. Neither constructor nor setters check either value, so 0 or
	 * negatives pass through as given.
	 */
	private int pageNumber;
	private int pageSize;

	public PageContext() {

	}

	/**
	 * @param pageNumber the page number, from 1
	 * @param pageSize the page size
	 */
	public PageContext(int pageNumber, int pageSize) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		return "PageContext [pageNumber=" + pageNumber + ", pageSize=" + pageSize + "]";
	}
}
