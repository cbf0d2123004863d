/*
 * Holds one process-wide ServletContext reference, which the context listener sets and clears, for
 * code that has no direct servlet access.
 */
package com.melsanex.soa.core.server.listeners;

import javax.servlet.ServletContext;

/**
 * 
 * Utility class to provider a singleton access to {@link ServletContext} object.
 */
public class ServletContextProvider {
    private static ServletContextProvider instance = new ServletContextProvider();
    /**
     * Null until the listener sets it and again after the context is destroyed, so callers must
     * handle null.
     */
    private ServletContext servletContext;

    public static ServletContextProvider getInstance() {
        return instance;
    }

    private ServletContextProvider() {
    };

    public ServletContext getServletContext() {
        return servletContext;
    }

    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }
}
