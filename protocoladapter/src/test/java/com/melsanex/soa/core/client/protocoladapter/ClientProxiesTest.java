/*
 * Runs the same lookup assertions through three client proxies, HttpClientAdapter, MQClientAdapter
 * and InterServiceClientAdapter, and checks that ClientApplicationContextHandler builds each
 * context once. The HTTP and JMS proxies are run against StubServers, started once for the class
 * on free ports, whose actual port and broker URL are written into TestEnvironment under
 * http.serviceURL and amqurl before any proxy is made; stopServers clears both keys again. The
 * in-process proxy is run against a web application context built inside the test. Each proxy must
 * bring back results, a map with Long keys, and the validator's ValidationException with its code
 * and message intact.
 */
package com.melsanex.soa.core.client.protocoladapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.colleague.api.ColleagueService;
import com.melsanex.soa.colleague.api.data.ContactInfo;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.client.helper.ClientApplicationContextHandler;
import com.melsanex.soa.core.client.protocoladapter.http.HttpClientAdapter;
import com.melsanex.soa.core.client.protocoladapter.interservice.InterServiceClientAdapter;
import com.melsanex.soa.core.client.protocoladapter.mq.MQClientAdapter;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.InvalidHttpStatusException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.jackson.mapper.JacksonMapper;
import com.melsanex.soa.core.json.converter.JsonConverterImpl;
import com.melsanex.soa.core.utils.TestEnvironment;
import com.melsanex.soa.lookup.api.LookupService;
import com.melsanex.soa.lookup.api.data.BusinessType;
import com.melsanex.soa.lookup.api.validator.LookupServiceValidator;
import com.melsanex.soa.lookup.client.MockLookupServiceImpl;
import com.melsanex.soa.stubs.StubServers;

/**
 * The client proxies against the stand-in service servers (HTTP, JMS) and
 * against a web application context (in-process).
 */
public class ClientProxiesTest {

	/** A service that no server serves. */
	public interface MissingService extends BaseService {
	}

	private static StubServers servers;
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	@BeforeClass
	public static void startServers() throws Exception {
		servers = new StubServers().start(0, "tcp://localhost:0");
		TestEnvironment.set("http.serviceURL", "http://localhost:" + servers.getPort());
		TestEnvironment.set("amqurl", servers.getBrokerUrl());
	}

	@AfterClass
	public static void stopServers() throws Exception {
		servers.stop();
		TestEnvironment.set("http.serviceURL", null);
		TestEnvironment.set("amqurl", null);
	}

	/** Results, a Map with Long keys, and a refused call's ValidationException come back. */
	private void answersAndRefusals(LookupService lookup) throws Exception {
		assertEquals("United States of America", lookup.getCountries(meta).get(0).getCountry());
		// get(1L) finds the entry only if the keys come back as Long; JSON object keys travel as
		// strings, so the conversion back is under test here.
		Map<Long, List<BusinessType>> map = lookup.getOccupationToBusinessTypesMap(meta);
		assertEquals("Solo (office based)", map.get(1L).get(0).getBusinessType());
		assertTrue(lookup.checkValidZipStateCity(meta, 10, "94105", "CA", "San Francisco"));
		try {
			// specialtyId 0 fails the greater-than-0 check, so the validator behind the proxy
			// refuses the call, and the proxy has to rethrow its ValidationException with both
			// code and message.
			lookup.getSubSpecialtiesBySpecialtyAndOccupation(meta, 0, 4);
			fail();
		} catch (ValidationException e) {
			ValidationError error = e.getValidationErrors().get(0);
			assertEquals("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", error.getErrorCode());
			assertEquals("specialtyId must be greater than 0.", error.getMessage());
		}
	}

	@Test
	public void httpProxy() throws Exception {
		answersAndRefusals(HttpClientAdapter.<LookupService> getInstance(LookupService.class));
		CNDirectoryService cnDirectory = HttpClientAdapter.getInstance(CNDirectoryService.class);
		// Its result, if any, is ignored: the call only has to complete without an exception.
		cnDirectory.executeFullImport(meta);
		// Three ContactInfo objects go in and a list of three is expected back, one entry per
		// contact sent.
		assertEquals(3, HttpClientAdapter.<ColleagueService> getInstance(ColleagueService.class)
				.connectFromContactList(meta, 9, "book", Arrays.asList(new ContactInfo(), new ContactInfo(), new ContactInfo())).size());
		try {
			// MissingService is not among the services in StubServers.servedServices, so it has no
			// context and the HTTP request gets status 404, which must surface as
			// InvalidHttpStatusException.
			HttpClientAdapter.<MissingService> getInstance(MissingService.class).hello(meta, "bob");
			fail();
		} catch (InvalidHttpStatusException e) {
			assertEquals(404, e.getStatusCode());
		}
	}

	@Test
	public void mqProxy() throws Exception {
		answersAndRefusals(MQClientAdapter.<LookupService> getInstance("mq-client-context.xml", LookupService.class));
		CNDirectoryService cnDirectory = MQClientAdapter.getInstance("mq-client-context.xml", CNDirectoryService.class);
		cnDirectory.executeFullImport(meta);
		assertEquals("<strong>Hello bob!</strong>", cnDirectory.hello(meta, "bob"));
	}

	@Test
	public void inProcessProxy() throws Exception {
		// The in-process adapter is handed this context instead of a URL; the beans are registered
		// and then refresh() is called before the proxy is made.
		GenericWebApplicationContext webAppContext = new GenericWebApplicationContext();
		// The same validator-wrapped mock that StubServers serves, so the expectations of
		// answersAndRefusals hold here as well.
		webAppContext.registerBean("lookupService", LookupService.class, () -> new LookupServiceValidator(new MockLookupServiceImpl()));
		webAppContext.registerBean("jsonConverter", JsonConverterImpl.class, () -> new JsonConverterImpl(new JacksonMapper()));
		webAppContext.refresh();
		answersAndRefusals(InterServiceClientAdapter.<LookupService> getInstance(webAppContext, LookupService.class));
		webAppContext.close();
	}

	@Test
	public void clientContextsAreMadeOnce() {
		// The shared context is kept in a static field after the first call, so later calls,
		// including those from other tests in the same JVM, get the same instance.
		ApplicationContext shared = ClientApplicationContextHandler.getSharedHttpClientContext();
		assertSame(shared, ClientApplicationContextHandler.getSharedOptimizedClientContext());
		assertEquals("1", ((Properties) shared.getBean("buildProperties")).getProperty("cs.buildId"));
		ApplicationContext mq = ClientApplicationContextHandler.initializeClientContext("mq-client-context.xml", LookupService.class);
		// initializeClientContext caches by the XML name alone, so a different service interface
		// with the same XML gets the first context back, built with the class loader of
		// LookupService.
		assertSame(mq, ClientApplicationContextHandler.initializeClientContext("mq-client-context.xml", CNDirectoryService.class));
		// The per-XML context has the shared context as its parent, so a jsonConverter looked up
		// in it resolves to the parent's bean unless the XML defines one of its own.
		assertSame(shared.getBean("jsonConverter"), mq.getBean("jsonConverter"));
	}
}
