// Stand-in for the remote service servers (see the README): not part of the client library.
package com.melsanex.soa.stubs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.util.ClassUtils;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.jackson.mapper.JacksonMapper;
import com.melsanex.soa.core.json.converter.JsonConverter;
import com.melsanex.soa.core.json.converter.JsonConverterImpl;
import com.melsanex.soa.core.protocoladapter.CSServiceMethod;

/**
 * Stand-in for the remote service servers: answers a request payload
 * ([CSServiceMethod, arguments...]) by calling the service, as
 * InterServiceClientAdapter does in-process; the answer is [result], or
 * [exception] when the service throws.
 */
public class ServiceDispatcher {

	private final JsonConverter converter = new JsonConverterImpl(new JacksonMapper());
	private final Class<? extends BaseService> serviceInterface;
	private final BaseService service;

	public ServiceDispatcher(Class<? extends BaseService> serviceInterface, BaseService service) {
		this.serviceInterface = serviceInterface;
		this.service = service;
	}

	public Class<? extends BaseService> getServiceInterface() {
		return serviceInterface;
	}

	@SuppressWarnings("unchecked")
	public String dispatch(String payload) throws Exception {
		List<Object> request = (List<Object>) converter.unmarshall(payload);
		CSServiceMethod serviceMethod = (CSServiceMethod) request.remove(0);
		List<Class<?>> parameterTypes = new ArrayList<Class<?>>();
		for (String typeName : serviceMethod.getParameterTypes()) {
			parameterTypes.add(ClassUtils.forName(typeName, serviceInterface.getClassLoader()));
		}
		Method method = serviceInterface.getMethod(serviceMethod.getMethodName(), parameterTypes.toArray(new Class<?>[0]));
		Object result;
		try {
			result = method.invoke(service, request.toArray());
		} catch (InvocationTargetException e) {
			result = e.getTargetException();
		}
		return converter.marshall(Collections.singletonList(result));
	}
}
