/*
 * Singleton that forwards alerts to the bean registered as JDBC.OBJECT_NAME and creates a JDBC
 * bean at class initialization if none exists. It also accepts Spring and SQL exceptions directly
 * and records their message text.
 */
package com.melsanex.soa.core.jmx.jdbc;

import com.melsanex.soa.core.jmx.BaseMonitor;

import java.lang.management.ManagementFactory;
import java.sql.SQLException;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;

public final class JDBCMonitor extends BaseMonitor {

	private static final Logger LOGGER = Logger.getLogger(JDBCMonitor.class);
	/**
	 * Created during static initialization, so the JDBC bean is looked up or created once, when
	 * the class first loads.
	 */
	private static final JDBCMonitor INSTANCE = new JDBCMonitor();
	
	/**
	 * Assigned in the constructor. getObjectName returns it for each JMX call.
	 */
	private ObjectName objectName = null;

	public static JDBCMonitor getInstance() {
		return INSTANCE;
	}

	private JDBCMonitor() {
		super();
		try {
			// Instantiate the whole getObjectName()
			objectName = new ObjectName(JDBC.OBJECT_NAME);

			// Don't create the JDBC MBEAN if it is already here
			final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			if (!server.isRegistered(objectName)) {
				new JDBC();
			}
		} catch (Throwable t) {
			LOGGER.error(JDBC.class.getSimpleName() + ".constructor() caught:", t);
		}
	}

	/**
	 * Only the exception's message reaches the bean, not its type or stack trace.
	 */
	public void alert(DataAccessException dae) {
		alert(dae.getMessage());
	}
	
	/**
	 * Works like the DataAccessException overload: getMessage is all that is recorded.
	 */
	public void alert(SQLException sqle) {
		alert(sqle.getMessage());
	}
	
	@Override
	protected ObjectName getObjectName() {
		return objectName;
	}

}
