/*
 * Standard MBean interface for JDBC; it adds no operations.
 */
package com.melsanex.soa.core.jmx.jdbc;

import com.melsanex.soa.core.jmx.BaseAlertMBean;

public interface JDBCMBean extends BaseAlertMBean {
	
}
