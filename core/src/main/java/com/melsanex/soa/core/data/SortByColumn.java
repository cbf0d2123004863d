package com.melsanex.soa.core.data;

/**
 * Marker interface for column name
 * 
 * 
 */
public interface SortByColumn {

}
