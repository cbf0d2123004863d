/*
 * Checks that the listener publishes the servlet context through the ServletContextProvider
 * singleton when the context starts, and removes it when the context is destroyed.
 */
package com.melsanex.soa.core.server.listeners;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

public class EpocContextLoaderListenerTest {

	@Test
	public void setsAndClearsTheServletContext() {
		MockServletContext servletContext = new MockServletContext();
		EpocContextLoaderListener listener = new EpocContextLoaderListener();
		listener.contextInitialized(new ServletContextEvent(servletContext));
		// assertSame: the provider holds the very context from the event, not a copy.
		assertSame(servletContext, ServletContextProvider.getInstance().getServletContext());
		listener.contextDestroyed(new ServletContextEvent(servletContext));
		// After destroy the singleton holds null, so later tests see no stale context.
		assertNull(ServletContextProvider.getInstance().getServletContext());
	}
}
