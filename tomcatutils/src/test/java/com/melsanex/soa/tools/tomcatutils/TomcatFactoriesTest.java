/*
 * Runs two JNDI object factories and EpocProperties without a container. Each factory gets a
 * Reference whose addresses are overridden by TestEnvironment settings. The test proves the
 * override by using the result, since the addresses in the Reference point at hosts that can't be
 * reached. The tests share TestEnvironment state, which clearSettings resets once after the class.
 */
package com.melsanex.soa.tools.tomcatutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.AfterClass;
import org.junit.Test;

import com.melsanex.soa.core.utils.CryptoUtils;
import com.melsanex.soa.core.utils.TestEnvironment;

/**
 * Runs the factories as Tomcat's naming runs a resource factory: with a
 * Reference holding the attributes of the server.xml resource.
 */
public class TomcatFactoriesTest {

	/**
	 * Sets every key the tests set back to null, so values such as the crypto key don't carry into
	 * other test classes.
	 */
	@AfterClass
	public static void clearSettings() {
		TestEnvironment.set("pds.url", null);
		TestEnvironment.set("pds.username", null);
		TestEnvironment.set("amqurl", null);
		TestEnvironment.set(CryptoUtils.CRYPTO_KEY, null);
	}

	@Test
	public void poolDataSourceTakesTheSettingsThatAreGiven() throws Exception {
		Reference ref = new Reference("oracle.ucp.jdbc.PoolDataSource", EpocPoolDataSourceImpl.class.getName(), null);
		ref.add(new StringRefAddr("connectionFactoryClassName", "org.h2.jdbcx.JdbcDataSource"));
		ref.add(new StringRefAddr("url", "jdbc:h2:tcp://localhost:1/unreachable"));
		ref.add(new StringRefAddr("user", "nobody"));
		ref.add(new StringRefAddr("password", "kept"));
		// Only url and user get settings; password has none, so its address must come through as
		// given.
		TestEnvironment.set("pds.url", "jdbc:h2:mem:pds");
		TestEnvironment.set("pds.username", "sa");

		DataSource dataSource = (DataSource) new EpocPoolDataSourceImpl().getObjectInstance(ref, null, null, null);
		// The factory writes the settings into the Reference itself, so the addresses can be read
		// back after the call.
		assertEquals("jdbc:h2:mem:pds", ref.get("url").getContent());
		assertEquals("sa", ref.get("user").getContent());
		assertEquals("kept", ref.get("password").getContent());
		// An address that has no setting and isn't in the Reference is not added.
		assertNull(ref.get("minPoolSize"));
		// This succeeds only if the in-memory URL was used; the tcp URL on port 1 would not
		// connect.
		Connection connection = dataSource.getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery("select 1");
			result.next();
			assertEquals(1, result.getInt(1));
		} finally {
			connection.close();
		}
	}

	@Test
	public void jndiReferenceFactoryMakesAConnectionFactoryForTheBroker() throws Exception {
		Reference ref = new Reference(ActiveMQConnectionFactory.class.getName(), EpocJNDIReferenceFactory.class.getName(), null);
		ref.add(new StringRefAddr("brokerURL", "tcp://unreachable:1"));
		// A vm broker inside the same JVM, with persistence and JMX off, so the test needs no
		// broker server.
		TestEnvironment.set("amqurl", "vm://tomcatutils?broker.persistent=false&broker.useJmx=false");

		ActiveMQConnectionFactory factory = (ActiveMQConnectionFactory) new EpocJNDIReferenceFactory()
				.getObjectInstance(ref, null, null, null);
		javax.jms.Connection connection = factory.createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Queue queue = session.createQueue("tomcatutils");
			// The consumer exists before the send, so the message has a receiver. receive waits at
			// most 5000 ms and returns null on timeout, which makes getText throw.
			MessageConsumer consumer = session.createConsumer(queue);
			session.createProducer(queue).send(session.createTextMessage("hello"));
			assertEquals("hello", ((TextMessage) consumer.receive(5000)).getText());
		} finally {
			connection.close();
		}
	}

	@Test
	public void epocPropertiesDecryptEncValuesUnlessSwitchedOff() {
		TestEnvironment.set(CryptoUtils.CRYPTO_KEY, TestEnvironment.CRYPTO_KEY);
		EpocProperties properties = new EpocProperties("epoc.properties");
		assertEquals("dbsecret", properties.getProperty("enc.password"));
		assertEquals("plain", properties.getProperty("name"));
		// The crypto key is still set, but the value read from epoc.xml comes back as stored
		// rather than decrypted.
		assertEquals("7c977a79970a2f14d46cfb21de6fac13", new EpocProperties("epoc.xml").getProperty("enc.password"));
	}
}
