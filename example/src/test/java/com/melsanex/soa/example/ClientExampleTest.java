/*
 * Runs ClientExample against the stub servers and checks what it prints: a country, the CN
 * directory greeting and the validation refusal.
 */
package com.melsanex.soa.example;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.melsanex.soa.core.utils.TestEnvironment;
import com.melsanex.soa.stubs.StubServers;

public class ClientExampleTest {

	@Test
	public void runsAgainstTheStubServers() throws Exception {
		StubServers servers = new StubServers().start(0, "tcp://localhost:0");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// Set in-process through TestEnvironment, since ClientExample finds its servers
			// through this environment setting.
			TestEnvironment.set("http.serviceURL", "http://localhost:" + servers.getPort());
			System.setOut(new PrintStream(printed, true));
			ClientExample.main(new String[0]);
		} finally {
			System.setOut(out);
			TestEnvironment.set("http.serviceURL", null);
			servers.stop();
		}
		String output = printed.toString();
		// The expected line is Country.toString of the stub data, so changing that format breaks
		// this check.
		assertTrue(output, output.contains("Countries: [Country [countryId=10, country=United States of America, displayOrder=1]]"));
		assertTrue(output, output.contains("CN directory: <strong>Hello example!</strong>"));
		assertTrue(output, output.contains("Refused: [ValidationError [errorCode=ATTRIBUTE_SHOULD_NOT_BE_NULL, message=name should not be null.]]"));
	}
}
