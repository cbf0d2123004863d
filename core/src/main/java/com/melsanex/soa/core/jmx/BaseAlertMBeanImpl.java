/*
 * Base for alert MBeans, keeping messages in a copy-on-write list so JMX reads and alert writes
 * from other threads need no locking. Messages arriving after the list holds 100 are dropped until
 * it is cleared.
 */
package com.melsanex.soa.core.jmx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseAlertMBeanImpl implements BaseAlertMBean {

	private List<String> exceptionMessages = null;
	
	public BaseAlertMBeanImpl() {
		super();
		exceptionMessages = new CopyOnWriteArrayList<String>();
	}
	
	private void addToCache(String exceptionMessage) {
		// number of exceptions should never be too big
		if (exceptionMessages.size() < 100) {
			exceptionMessages.add(exceptionMessage);
		}
	}
		
	public void alert(String message) {
		addToCache(message);
	}
	
	public void clearAlerts() {
		exceptionMessages.clear();
	}
	
	public Integer countAlerts() {
		return exceptionMessages.size();
	}
	
	public String displayAlerts() {
		if (exceptionMessages.size() < 1) {
			return "None";
		} else {
			StringBuilder buffer = new StringBuilder();
			for (String message : exceptionMessages) {
				buffer.append(message);
				buffer.append("\n");
			}
			// Messages are joined one per line, and trim removes the last newline, so "a" and "b"
			// give "a\nb".
			return buffer.toString().trim();
		}
	}

	public void testAlert() {
		alert("This is a TEST only");
	}

}
