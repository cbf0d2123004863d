package com.melsanex.soa.core.data;

/**
 * @see SortByColumn
 *
 */
public class SortInfo {
	
	/**
	 * Either field may be null, because the shorter constructors leave them unset.
	 */
	private SortOrder sortOrder;
	private SortByColumn sortByColumn;
	
	/**
	 * Instantiates a new sort info.
	 */
	public SortInfo() {
		// Delegates so that every constructor assigns through the two-argument one.
		this(null, null);
	}
	
	/**
	 * Instantiates a new sort info.
	 * 
	 * @param sortByColumn the sort by column
	 */
	public SortInfo(SortByColumn sortByColumn) {
		// The sort order stays null here and is not given a default direction.
		this(sortByColumn, null);
	}
	
	/**
	 * Instantiates a new sort info.
	 * 
	 * @param sortByColumn the sort by column
	 * @param sortOrder the sort order
	 */
	public SortInfo(SortByColumn sortByColumn, SortOrder sortOrder) {
		this.sortByColumn = sortByColumn;
		this.sortOrder = sortOrder;
	}
	
	/**
	 * Sets the sort order.
	 * 
	 * @param sortOrder the new sort order
	 */
	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	/**
	 * Sets the sort by column.
	 * 
	 * @param sortByColumn the new sort by column
	 */
	public void setSortByColumn(SortByColumn sortByColumn) {
		this.sortByColumn = sortByColumn;
	}
	
	/**
	 * Gets the sort order.
	 * 
	 * @return the sort order
	 */
	public SortOrder getSortOrder() {
		return sortOrder;
	}
	
	/**
	 * Gets the sort by column.
	 * 
	 * @return the sort by column
	 */
	public SortByColumn getSortByColumn() {
		return sortByColumn;
	}
	
	@Override
	public String toString() {
		return "SortInfo [sortOrder=" + sortOrder + ", sortByColumn="
				+ sortByColumn + "]";
	}

}
