/*
 * Supplies ActiveMQ connection factory references with broker settings taken from the process
 * environment. The amqurl, amqusername and amqpassword variables are handed to
 * EpocUtils.findRefAddrThenReplaceOrAdd under the attribute names the parent factory reads, and
 * JNDIReferenceFactory then builds the object from the updated Reference.
 */
package com.melsanex.soa.tools.tomcatutils;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;

import org.apache.activemq.jndi.JNDIReferenceFactory;

public class EpocJNDIReferenceFactory extends JNDIReferenceFactory {
	private static final long serialVersionUID = 2197433150769987043L;
	private EpocUtils epocUtils = EpocUtils.getInstance();

	@SuppressWarnings("unchecked")
	@Override
	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) throws Exception {
		// Only a Reference carries address entries to update; any other object is logged by class
		// and passed to the parent unchanged.
		if (obj instanceof Reference) {
			Reference ref = (Reference) obj;
			System.out.println("Enter EpocJNDIReferenceFactory.getObjectInstance()");
			// System.getenv returns null for an unset variable, and that null is passed on as is.
			String brokerURL = System.getenv("amqurl");
			String userName = System.getenv("amqusername");
			String password = System.getenv("amqpassword");

			epocUtils.findRefAddrThenReplaceOrAdd("brokerURL", brokerURL, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("userName", userName, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("password", password, ref);
			
			System.out.println("*************** MQConnection Factory for Common Service initialized with " + brokerURL);
			epocUtils.displayReference(ref);
		} else {
			System.out.println("obj class is " + obj.getClass().getName());
		}
		return super.getObjectInstance(obj, name, nameCtx, environment);
	}
	

}
