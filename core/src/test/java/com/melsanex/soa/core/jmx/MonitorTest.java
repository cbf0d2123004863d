/*
 * Checks that the HTTP, JDBC and JMS monitor singletons keep alerts the same way: counted, shown
 * joined by newlines, and cleared.
 */
package com.melsanex.soa.core.jmx;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;

import org.junit.Test;

import com.melsanex.soa.core.jmx.http.HTTPMonitor;
import com.melsanex.soa.core.jmx.jdbc.JDBCMonitor;
import com.melsanex.soa.core.jmx.jms.JMSMonitor;

public class MonitorTest {

	@Test
	public void alertsAreCountedDisplayedAndCleared() {
		BaseMonitor[] monitors = { HTTPMonitor.getInstance(), JDBCMonitor.getInstance(), JMSMonitor.getInstance() };
		for (BaseMonitor monitor : monitors) {
			// The monitors are singletons shared across tests, so old alerts are cleared first;
			// with none, displayAlerts returns "None".
			monitor.clearAlerts();
			assertEquals("None", monitor.displayAlerts());
			monitor.alert("down");
			// testAlert adds a second alert, which is why the count is 2 and the fixed test text
			// follows "down" after a newline.
			monitor.testAlert();
			assertEquals(Integer.valueOf(2), monitor.countAlerts());
			assertEquals("down\nThis is a TEST only", monitor.displayAlerts());
			monitor.clearAlerts();
			assertEquals(Integer.valueOf(0), monitor.countAlerts());
		}
		// An SQLException alert is shown by its message alone.
		JDBCMonitor.getInstance().alert(new SQLException("no connection"));
		assertEquals("no connection", JDBCMonitor.getInstance().displayAlerts());
		// Cleared so the singleton carries no alert into later tests.
		JDBCMonitor.getInstance().clearAlerts();
	}
}
