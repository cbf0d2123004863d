/*
 * Lists the two columns a thread list can be sorted by, as SortByColumn values.
 */
package com.melsanex.soa.securemessaging.api.filter;

import com.melsanex.soa.core.data.SortByColumn;

public enum ThreadSortByColumn implements SortByColumn {
    THREAD_ID, UNREAD;
}
