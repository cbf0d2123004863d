/*
 * Checks that TimerFilter logs a BEGIN line before the chain and an END line with the elapsed time
 * after it, by capturing the filter's log4j output for one mock request.
 */
package com.melsanex.soa.framework.filters;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class TimerFilterTest {

	@Test
	public void logsTheRequestAroundTheChain() throws Exception {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		// An appender on the filter's logger captures its output; it is removed in finally so
		// later tests do not write into this buffer.
		Logger.getLogger(TimerFilter.class).addAppender(appender);
		try {
			TimerFilter filter = new TimerFilter();
			filter.init(new MockFilterConfig());
			filter.doFilter(new MockHttpServletRequest("POST", "/lookup-service/service-request"),
					new MockHttpServletResponse(), new MockFilterChain());
			filter.destroy();
		} finally {
			Logger.getLogger(TimerFilter.class).removeAppender(appender);
		}
		String logged = log.toString();
		assertTrue(logged, logged.contains("> BEGIN Request Request=/lookup-service/service-request SID=null IP=127.0.0.1"));
		// (?s) lets .* cross newlines, since BEGIN and END are separate log lines; the timer value
		// is any run of digits because elapsed time varies.
		assertTrue(logged, logged.matches("(?s).*< END Request Request=/lookup-service/service-request .*\\[RequestTimer=\\d+;\\].*"));
	}
}
