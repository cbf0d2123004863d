/*
 * JMX operations for recording, counting, listing, clearing and test-firing alert messages.
 */
package com.melsanex.soa.core.jmx;

public interface BaseAlertMBean {

	public void alert(String errorMessage);
	
	public void clearAlerts();
	
	public Integer countAlerts();
	
	public String displayAlerts();
	
	public void testAlert();
	
}
