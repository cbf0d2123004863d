/*
 * Checks that "enc." settings are decrypted with the key from the environment, both when read
 * through DBProperties and MQProperties and when filled into Spring beans by the placeholder
 * configurer. The key is put into the environment in-process once before the tests run.
 */
package com.melsanex.soa.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;

import com.melsanex.soa.core.extensions.spring.EpocPropertyPlaceholderConfigurer;

/**
 * The enc. values of the test files were made with openssl and
 * {@link TestEnvironment#CRYPTO_KEY}.
 */
public class EncryptedSettingsTest {

	/**
	 * Runs once before any test, because CryptoUtils.decrypt reads the key from the environment on
	 * each call and throws when it is blank.
	 */
	@BeforeClass
	public static void setKey() {
		TestEnvironment.set(CryptoUtils.CRYPTO_KEY, TestEnvironment.CRYPTO_KEY);
	}

	@Test
	public void encryptedPropertiesDecryptEncValues() {
		DBProperties db = new DBProperties();
		db.setCryptoUtils(new CryptoUtils());
		assertEquals("dbsecret", db.getProperty("enc.password"));
		// A key without the enc. prefix comes back as stored.
		assertEquals("dbuser", db.getProperty("username"));

		MQProperties mq = new MQProperties();
		mq.setCryptoUtils(new CryptoUtils());
		assertEquals("mqsecret", mq.getProperty("enc.password"));

		// This instance reads another file and gets no CryptoUtils; its enc.password is expected
		// back as the literal below.
		MQProperties plain = new MQProperties("mq-plain.properties");
		assertEquals("cb5be9778b09922f791e4dd19ea93b8b", plain.getProperty("enc.password"));
	}

	@Test
	public void placeholderConfigurerFillsEncryptedAndEnvironmentValues() {
		EpocPropertyPlaceholderConfigurer configurer = new EpocPropertyPlaceholderConfigurer();
		configurer.setCryptoUtils(new CryptoUtils());
		configurer.setLocation(new ClassPathResource("db.properties"));

		GenericApplicationContext context = new GenericApplicationContext();
		// The configurer runs as a bean factory post processor during refresh, so the ${...}
		// constructor arguments are replaced before the String beans are created.
		context.addBeanFactoryPostProcessor(configurer);
		context.registerBeanDefinition("password", stringBean("${enc.password}"));
		context.registerBeanDefinition("key", stringBean("${cs.cryptoKey}"));
		context.refresh();
		assertEquals("dbsecret", context.getBean("password"));
		// The ${cs.cryptoKey} placeholder resolves to the environment value that setKey put in
		// place.
		assertEquals(System.getenv("cs.cryptoKey"), context.getBean("key"));
		context.close();
	}

	/**
	 * Defines a String bean whose single constructor argument is the raw text, so the resolved
	 * placeholder becomes the bean itself.
	 */
	private static RootBeanDefinition stringBean(String value) {
		RootBeanDefinition definition = new RootBeanDefinition(String.class);
		definition.getConstructorArgumentValues().addGenericArgumentValue(value);
		return definition;
	}
}
