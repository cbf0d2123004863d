/*
 * Registers one alert MBean with the platform MBean server under a fixed name when constructed. An
 * existing registration under that name is left alone; a lost registration race becomes an
 * IllegalStateException, and any other failure is only logged.
 */
package com.melsanex.soa.core.jmx.jms;

import com.melsanex.soa.core.jmx.BaseAlertMBeanImpl;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * JMS
 *
 */
public final class JMS extends BaseAlertMBeanImpl implements JMSMBean {
	public static final String OBJECT_NAME = "com.melsanex.soa.jmx:id=JMS";

	private static final Logger LOGGER = Logger.getLogger(JMS.class);

	public JMS() {
		try {
			// Checking first makes a repeat construction a no-op rather than an error.
			if (! ManagementFactory.getPlatformMBeanServer().isRegistered(new ObjectName(OBJECT_NAME))) {
				ManagementFactory.getPlatformMBeanServer().registerMBean(this, new ObjectName(OBJECT_NAME));
			}
		} catch (InstanceAlreadyExistsException iaee) {
			throw new IllegalStateException("An instance of " + JMS.class.getSimpleName() + " already exists");
		} catch (Throwable t) {
			LOGGER.error(JMS.class.getSimpleName() + ".constructor() caught:", t);
		}
	} 
}
