/*
 * Provides one shared monitor that turns JMS exceptions into alerts aimed at the JMS MBean.
 * Creating the single instance at class load resolves the MBean's object name and creates the
 * MBean if nothing is registered under it yet. The exception overloads reduce each exception to
 * its message and pass it to the inherited alert(String), and getObjectName gives the base class
 * that name.
 */
package com.melsanex.soa.core.jmx.jms;

import com.melsanex.soa.core.jmx.BaseMonitor;

import java.lang.management.ManagementFactory;

import javax.jms.JMSException;
import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.springframework.jms.JmsException;

/**
 * JMSMonitor 
 */
public final class JMSMonitor extends BaseMonitor {

	private static final Logger LOGGER = Logger.getLogger(JMSMonitor.class);

	//**************************************************************
	//** Member Fields
	//**************************************************************

	private static final JMSMonitor INSTANCE = new JMSMonitor();

	/**
	 * Stays null if building the ObjectName fails in the constructor, because that exception is
	 * only logged.
	 */
	private ObjectName objectName = null;

	//**************************************************************
	//** Constructors
	//**************************************************************

	/**
	 * getInstance
     *
	 * @return instance
	 */
	public static JMSMonitor getInstance() {
		return INSTANCE;
	}

	private JMSMonitor() {
		try {
			objectName = new ObjectName(JMS.OBJECT_NAME);
			if(! ManagementFactory.getPlatformMBeanServer().isRegistered(objectName)) {
				// The MBean registers itself in its own constructor, so the new instance does not
				// need to be kept.
				new JMS();
			}
		} catch (Throwable t) {
			LOGGER.error(JMS.class.getSimpleName() + ".constructor() caught:", t);
		}
	}

	//**************************************************************
	//** public methods
	//**************************************************************

	/**
	 * Alert
	 * @param je
	 */
	public void alert(JMSException je) {
		// Only the message text is passed on; the stack trace and cause are dropped.
		alert(je.getMessage());
	}

	/**
	 * Alert
	 * @param je
	 */
	public void alert(JmsException je) {
		// Same as the javax.jms overload, for Spring's unchecked JmsException.
		alert(je.getMessage());
	}

	//**************************************************************
	//** protected methods
	//**************************************************************

	@Override
	protected ObjectName getObjectName() {
		return objectName;
	}

}
