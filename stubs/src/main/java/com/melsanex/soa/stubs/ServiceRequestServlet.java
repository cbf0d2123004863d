// Stand-in for the remote service servers (see the README): not part of the client library.
package com.melsanex.soa.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StreamUtils;

import com.melsanex.soa.core.constants.Constants;
import com.melsanex.soa.core.utils.StringUtils;

/**
 * Stand-in for the remote service servers: the /service-request servlet of a
 * service's context, answering the JSON payload that HttpClientAdapter posts.
 */
public class ServiceRequestServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private final ServiceDispatcher dispatcher;

	public ServiceRequestServlet(ServiceDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String payload = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
		String answer;
		try {
			answer = dispatcher.dispatch(payload);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		response.setContentType(Constants.MIME_TYPE_APPLICATION_JSON);
		response.setCharacterEncoding(StringUtils.UTF_8);
		response.getWriter().write(answer);
	}
}
