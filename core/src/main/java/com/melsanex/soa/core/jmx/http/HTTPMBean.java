/*
 * Standard MBean interface for HTTP; it adds no operations.
 */
package com.melsanex.soa.core.jmx.http;

import com.melsanex.soa.core.jmx.BaseAlertMBean;

public interface HTTPMBean extends BaseAlertMBean {
	
}
