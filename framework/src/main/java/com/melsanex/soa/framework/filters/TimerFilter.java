/*
 * Times each HTTP request and logs a begin line and an end line for it. doFilter starts a timer,
 * puts it in a name-to-Timer map stored as a request attribute so code further down the chain can
 * add its own timers, and then runs the chain. The end line lists the URI, session ID, remote IP
 * and the elapsed millis of every timer left in the map.
 */
package com.melsanex.soa.framework.filters;

import com.melsanex.soa.framework.util.Timer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class TimerFilter implements Filter {

    private static final Logger LOGGER = Logger.getLogger(TimerFilter.class);

    private static final String REQUEST_TIMER_NAME = "RequestTimer";

    /**
     * Request attribute key for the per-request map of timer name to Timer shared with downstream
     * code.
     */
    private static final String REQ_TIMER_MAP = "EPOC_REQ_TIMER_MAP";

    FilterConfig m_filterConfig;


    public void init(FilterConfig filterConfig) throws ServletException {
        m_filterConfig = filterConfig;
        LOGGER.info("Initializing Filter: " + getFilterName());
    }

    public void destroy() {
        LOGGER.info("Destroying Filter: " + getFilterName());
    }

    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain filterChain) throws IOException,
            ServletException {

        //create a new laggard timer for this request
        Timer requestTimer = new Timer(REQUEST_TIMER_NAME, true);
        // A new map for each request keeps timers from mixing across requests; putting a timer
        // under an existing name replaces that entry.
        Map<String, Timer> timerMap = new HashMap<String, Timer>();
        timerMap.put(requestTimer.getName(), requestTimer);
        request.setAttribute(REQ_TIMER_MAP, timerMap);

        //what did we start with?
        logBeginRequest(request, response);

        //nobody can monkey with finallty{}
        try {
            //let everything below play
            filterChain.doFilter(request, response);
        } finally {
            // Stopping in finally means the end line is logged even if the chain throws; an
            // unstopped timer would report -1.
            requestTimer.stop();

            //let's see what kind of swell stuff the rest of the flow built up for us. This stuff is mutable
            timerMap = (Map<String, Timer>) request.getAttribute(REQ_TIMER_MAP);
            // The attribute is read again because downstream code may replace or remove the map; a
            // null map leaves out the timer list.
            logEndRequest(request, response, timerMap);
        }
    }

    private void logBeginRequest(ServletRequest request, ServletResponse response) {
        // The cast means a non-HTTP request throws ClassCastException here.
        final HttpServletRequest httpRequest = (HttpServletRequest) request;
        String reqName = getRequestName(httpRequest);

        StringBuffer sb = new StringBuffer();
        sb.append("Request=");
        sb.append(reqName);
        sb.append(" SID=");
        sb.append(getSessionID(httpRequest));
        sb.append(" IP=");
        sb.append(httpRequest.getRemoteAddr());

        LOGGER.info("> BEGIN Request " + sb.toString());
    }

    private String getSessionID(HttpServletRequest request) {
        // Passing false avoids creating a session just for logging; without a session the log
        // shows "SID=null".
        HttpSession session = request.getSession(false);
        if (session != null) {
            return session.getId();
        }

        return null;
    }

    private String getRequestName(HttpServletRequest request) {
        return request.getRequestURI();
    }

    private void logEndRequest(ServletRequest request, ServletResponse response, Map<String, Timer> timerMap) {
        final HttpServletRequest httpRequest = (HttpServletRequest) request;
        String reqName = getRequestName(httpRequest);

        StringBuffer sb = new StringBuffer();
        sb.append("Request=");
        sb.append(reqName);
        sb.append(" SID=");
        sb.append(getSessionID(httpRequest));
        sb.append(" IP=");
        sb.append(httpRequest.getRemoteAddr());

        // For example, with only the request timer at 120 ms this appends "[RequestTimer=120;]"
        // directly after the IP, with no space.
        if (timerMap != null) {
            sb.append("[");
            for (Map.Entry<String, Timer> entry : timerMap.entrySet()) {
                Timer time = entry.getValue();
                sb.append(time.getName());
                sb.append("=");
                sb.append(time.getDelta());
                sb.append(";");
            }
            sb.append("]");
        }
        LOGGER.info("< END Request " + sb.toString());
    }


    /**
     * Subclasses can override this to change the name shown in the init and destroy logs.
     */
    protected String getFilterName() {
        return this.getClass().getName();
    }
}
