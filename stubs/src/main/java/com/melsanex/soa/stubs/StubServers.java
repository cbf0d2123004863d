// Stand-in for the remote service servers (see the README): not part of the client library.
package com.melsanex.soa.stubs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.log4j.Logger;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;

import com.melsanex.soa.authentication.api.AuthenticationService;
import com.melsanex.soa.authentication.api.validator.AuthenticationServiceValidator;
import com.melsanex.soa.authentication.client.MockAuthenticationServiceImpl;
import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.cndirectory.api.validator.CNDirectoryServiceValidator;
import com.melsanex.soa.cndirectory.client.MockCNDirectoryServiceImpl;
import com.melsanex.soa.colleague.api.ColleagueService;
import com.melsanex.soa.colleague.api.validator.ColleagueServiceValidator;
import com.melsanex.soa.colleague.client.MockColleagueServiceImpl;
import com.melsanex.soa.core.server.listeners.EpocContextLoaderListener;
import com.melsanex.soa.framework.filters.TimerFilter;
import com.melsanex.soa.lookup.api.LookupService;
import com.melsanex.soa.lookup.api.validator.LookupServiceValidator;
import com.melsanex.soa.lookup.client.MockLookupServiceImpl;
import com.melsanex.soa.userprofile.api.UserProfileService;
import com.melsanex.soa.userprofile.api.validator.UserProfileServiceValidator;
import com.melsanex.soa.userprofile.client.MockUserProfileServiceImpl;

/**
 * Stand-in for the remote service servers: serves each client mock, behind
 * its validator, over HTTP (an embedded Tomcat with a context
 * /&lt;name&gt;-service per service, as HttpClientAdapter derives it) and over
 * JMS (an embedded ActiveMQ broker with a responder on each service's queue,
 * as MQClientAdapter derives it).
 * <p>
 * Settings (system properties): <code>stubs.port</code> (8080) and
 * <code>stubs.brokerUrl</code> (tcp://localhost:61616).
 */
public class StubServers {

	private static final Logger LOGGER = Logger.getLogger(StubServers.class);

	private final Tomcat tomcat = new Tomcat();
	private final BrokerService broker = new BrokerService();
	private Connection connection;

	public static List<ServiceDispatcher> servedServices() {
		List<ServiceDispatcher> services = new ArrayList<ServiceDispatcher>();
		services.add(new ServiceDispatcher(AuthenticationService.class, new AuthenticationServiceValidator(new MockAuthenticationServiceImpl())));
		services.add(new ServiceDispatcher(CNDirectoryService.class, new CNDirectoryServiceValidator(new MockCNDirectoryServiceImpl())));
		services.add(new ServiceDispatcher(ColleagueService.class, new ColleagueServiceValidator(new MockColleagueServiceImpl())));
		services.add(new ServiceDispatcher(LookupService.class, new LookupServiceValidator(new MockLookupServiceImpl())));
		services.add(new ServiceDispatcher(UserProfileService.class, new UserProfileServiceValidator(new MockUserProfileServiceImpl())));
		return services;
	}

	/**
	 * Starts both servers.
	 * 
	 * @param port the HTTP port, 0 for any free one
	 * @param brokerUrl the broker's connector, e.g. tcp://localhost:61616
	 */
	public StubServers start(int port, String brokerUrl) throws Exception {
		broker.setBrokerName("stubs");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(brokerUrl);
		broker.start();
		connection = new ActiveMQConnectionFactory(broker.getVmConnectorURI()).createConnection();
		connection.start();

		File baseDir = new File(System.getProperty("java.io.tmpdir"), "stubs-tomcat." + port);
		tomcat.setBaseDir(baseDir.getAbsolutePath());
		tomcat.setPort(port);
		tomcat.getConnector();
		// the contexts load the listener and filter from the classes this one sees
		tomcat.getServer().setParentClassLoader(StubServers.class.getClassLoader());
		for (ServiceDispatcher dispatcher : servedServices()) {
			String name = dispatcher.getServiceInterface().getSimpleName();
			addContext("/" + name.substring(0, name.lastIndexOf("Service")).toLowerCase() + "-service", dispatcher, baseDir);
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			String queue = (name.startsWith("Lookup") ? name.replaceFirst("Lookup", "lookup2")
					: name.substring(0, 1).toLowerCase() + name.substring(1)) + "Queue";
			session.createConsumer(session.createQueue(queue)).setMessageListener(new QueueResponder(session, dispatcher));
		}
		tomcat.start();
		LOGGER.info("Stub servers up: http://localhost:" + getPort() + " and " + getBrokerUrl());
		return this;
	}

	private void addContext(String path, ServiceDispatcher dispatcher, File baseDir) {
		Context context = tomcat.addContext(path, baseDir.getAbsolutePath());
		Tomcat.addServlet(context, "serviceRequest", new ServiceRequestServlet(dispatcher));
		context.addServletMappingDecoded("/service-request", "serviceRequest");
		FilterDef timerFilter = new FilterDef();
		timerFilter.setFilterName("timerFilter");
		timerFilter.setFilterClass(TimerFilter.class.getName());
		context.addFilterDef(timerFilter);
		FilterMap timerFilterMap = new FilterMap();
		timerFilterMap.setFilterName("timerFilter");
		timerFilterMap.addURLPattern("/*");
		context.addFilterMap(timerFilterMap);
		context.addApplicationListener(EpocContextLoaderListener.class.getName());
	}

	public int getPort() {
		return tomcat.getConnector().getLocalPort();
	}

	/**
	 * @return the URL that reaches the broker's connector
	 */
	public String getBrokerUrl() throws Exception {
		return broker.getTransportConnectors().get(0).getConnectUri().toString();
	}

	public void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
		connection.close();
		broker.stop();
	}

	public static void main(String[] args) throws Exception {
		StubServers servers = new StubServers().start(Integer.getInteger("stubs.port", 8080),
				System.getProperty("stubs.brokerUrl", "tcp://localhost:61616"));
		servers.tomcat.getServer().await();
	}
}
