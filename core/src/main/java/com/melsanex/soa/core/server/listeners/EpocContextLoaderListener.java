/*
 * Publishes the web application's ServletContext through the ServletContextProvider singleton
 * while the application runs, and clears it on shutdown.
 */
package com.melsanex.soa.core.server.listeners;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * EpocContextLoaderlistener class
 */
public class EpocContextLoaderListener implements ServletContextListener {

    public void contextInitialized(ServletContextEvent sce) {
        ServletContextProvider.getInstance().setServletContext(sce.getServletContext());
    }

    public void contextDestroyed(ServletContextEvent sce) {
        // After this, lookups through the provider return null.
        ServletContextProvider.getInstance().setServletContext(null);
    }

}
