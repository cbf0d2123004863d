/*
 * Lets a container-built Oracle UCP pool data source take its connection and pool settings from
 * environment variables rather than only from the JNDI resource definition. When the lookup object
 * is a Reference, each pds.* variable is read and handed to EpocUtils.findRefAddrThenReplaceOrAdd
 * under the UCP attribute name it maps to. The Reference is shown before and after through
 * displayReference, and PoolDataSourceImpl.getObjectInstance then creates the data source from the
 * resulting Reference.
 */
package com.melsanex.soa.tools.tomcatutils;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;

import oracle.ucp.jdbc.PoolDataSourceImpl;

public class EpocPoolDataSourceImpl extends PoolDataSourceImpl {
	private static final long serialVersionUID = 2197433150769957041L;
	private EpocUtils epocUtils = EpocUtils.getInstance();
	
	@Override
	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) throws Exception {
		if (obj instanceof Reference) {
			Reference ref = (Reference) obj;
			// Shows the Reference as the container defined it, so this output can be compared with
			// the dump printed after the overrides.
			epocUtils.displayReference(ref);
			
			// The variable names contain dots, so they must be set in the process environment
			// exactly as written; System.getenv returns null for any that is unset.
			String url = System.getenv("pds.url");
			String username = System.getenv("pds.username");
			String password = System.getenv("pds.password");

			String pds_ConnectionPoolName = System.getenv("pds.ConnectionPoolName");
			String pds_ConnectionFactoryClassName = System.getenv("pds.ConnectionFactoryClassName");
			String pds_ONSConfiguration = System.getenv("pds.ONSConfiguration");
			String pds_FastConnectionFailoverEnabled = System.getenv("pds.FastConnectionFailoverEnabled");
			String pds_AbandonedConnectionTimeout = System.getenv("pds.AbandonedConnectionTimeout");
			String pds_ConnectionWaitTimeout = System.getenv("pds.ConnectionWaitTimeout");
			String pds_InactivityTimeout = System.getenv("pds.InactivityTimeout");
			String pds_InitialLimit = System.getenv("pds.InitialLimit");
			String pds_MaxLimit = System.getenv("pds.MaxLimit");
			String pds_MaxStatementsLimit = System.getenv("pds.MaxStatementsLimit");
			String pds_MinLimit = System.getenv("pds.MinLimit");
			String pds_PropertyCheckInterval = System.getenv("pds.PropertyCheckInterval");
			String pds_ValidateConnectionOnBorrow = System.getenv("pds.ValidateConnectionOnBorrow");

			// Environment names do not always match attribute names: pds.InactivityTimeout feeds
			// inactiveConnectionTimeout, pds.InitialLimit feeds initialPoolSize,
			// pds.PropertyCheckInterval feeds timeoutCheckInterval and pds.username feeds user, so
			// renaming either side means updating this mapping.
			epocUtils.findRefAddrThenReplaceOrAdd("abandonedConnectionTimeout", pds_AbandonedConnectionTimeout, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("connectionFactoryClassName", pds_ConnectionFactoryClassName, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("connectionPoolName", pds_ConnectionPoolName, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("connectionWaitTimeout", pds_ConnectionWaitTimeout, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("fastConnectionFailoverEnabled", pds_FastConnectionFailoverEnabled, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("inactiveConnectionTimeout", pds_InactivityTimeout, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("initialPoolSize", pds_InitialLimit, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("maxPoolSize", pds_MaxLimit, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("maxStatements", pds_MaxStatementsLimit, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("minPoolSize", pds_MinLimit, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("ONSConfiguration", pds_ONSConfiguration, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("password", password, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("timeoutCheckInterval", pds_PropertyCheckInterval, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("url", url, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("user", username, ref);
			epocUtils.findRefAddrThenReplaceOrAdd("validateConnectionOnBorrow", pds_ValidateConnectionOnBorrow, ref);

			System.out.println("*************** DB Data Source for Common Service initialized *************");

			epocUtils.displayReference(ref);
		}
		// Objects that are not a Reference skip every override and go straight to the parent.
		return super.getObjectInstance(obj, name, nameCtx, environment);
	}
}
