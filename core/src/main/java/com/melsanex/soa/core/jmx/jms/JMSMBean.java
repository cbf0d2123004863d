/*
 * Management interface for the JMS alert MBean, adding nothing to BaseAlertMBean.
 */
package com.melsanex.soa.core.jmx.jms;

import com.melsanex.soa.core.jmx.BaseAlertMBean;

@SuppressWarnings("unused")
public interface JMSMBean extends BaseAlertMBean {}
