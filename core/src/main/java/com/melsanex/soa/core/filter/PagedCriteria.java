/*
 * Adds an optional PageContext to the criteria of BaseCriteria; it stays null until set, and the
 * setter keeps the caller's object.
 */
package com.melsanex.soa.core.filter;

import com.melsanex.soa.core.data.PageContext;

/**
 * Criteria for a paged result.
 */
public class PagedCriteria extends BaseCriteria {

	private PageContext pageContext = null;

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

}
