/*
 * Builds dynamic proxies for a service interface that skip any transport and call the
 * implementation bean held in another web application context. The handler looks up the target
 * bean and indexes its public methods by name. It also reaches the target context's own
 * JsonConverter by reflection, through that context's class loader. On each call, the payload
 * string is unmarshalled on the target side and the method is matched by name and parameter types,
 * then invoked. Its return value, or the exception it threw, is marshalled back into a JSON
 * string, with the thread context class loader switched to the target's for the duration.
 */
package com.melsanex.soa.core.client.protocoladapter.interservice;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.client.helper.ClientApplicationContextHandler;
import com.melsanex.soa.core.client.protocoladapter.AbstractClientInvocationHandler;
import com.melsanex.soa.core.exceptions.ServiceClientException;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.json.converter.JsonConverter;
import com.melsanex.soa.core.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.WebApplicationContext;

public class InterServiceClientAdapter {
	public static <T extends BaseService> T getInstance(WebApplicationContext webAppContext, Class<? extends BaseService> serviceInterface) throws IllegalArgumentException, ServiceException {
		// The proxy implements only serviceInterface and is defined in that interface's class
		// loader, so every call on it is routed to a new handler bound to webAppContext.
		return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(),new Class[] { serviceInterface },new OptimizedClientInvocationHandler(webAppContext, serviceInterface));
	}//End of method.
	
	/**
	 * Handler state is filled once by init() during construction and only read afterwards.
	 */
	static class OptimizedClientInvocationHandler extends AbstractClientInvocationHandler {
		private static final Logger LOGGER = Logger.getLogger(OptimizedClientInvocationHandler.class);
		
		/**
		 * Source-side build properties and converter come from the shared client context and are
		 * handed to the base class through the two getters below.
		 */
		private Properties buildProperties = null; 
		private JsonConverter srcJsonConverter = null;	
		

		private WebApplicationContext targetWebAppContext = null;
		private Object targetServiceImpl = null;
		
		/**
		 * Held as plain Object because its class belongs to the target web app's class loader, not
		 * to this one.
		 */
		private Object targetJsonConverter = null;
		private Method targetJsonUnmarshallMethod = null;
		private Method targetJsonMarshallMethod = null;
		
		/**
		 * Method name to every public method of that name on the target class, so overloads share
		 * one list.
		 */
		private Map<String, List<Method>> targetServiceMethodsCache = null;
		
		public OptimizedClientInvocationHandler(WebApplicationContext webAppContext, Class<? extends BaseService> serviceInterface) throws ServiceException {
			super(serviceInterface);
			this.targetWebAppContext = webAppContext;
			init();
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("constructor(): instantiated");
			}
		}//End of method.
		

		/**
		 * Any failure here, including a missing bean or class, surfaces as a
		 * ServiceClientException with code INTERNAL_ERROR.
		 */
		private void init() throws ServiceException {
			try{
				String serviceName = serviceInterface.getSimpleName();
				ApplicationContext srcAppContext = ClientApplicationContextHandler.getSharedOptimizedClientContext();
				this.srcJsonConverter = (JsonConverter) srcAppContext.getBean("jsonConverter");
				this.buildProperties = (Properties) srcAppContext.getBean( "buildProperties");
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("init(): Initializing client proxy for "+serviceName+" : Initialized client context");
				}
				if(LOGGER.isInfoEnabled()){
					LOGGER.info("init(): cs.buildId=" + buildProperties.getProperty("cs.buildId"));
					LOGGER.info("init(): cs.versionNumber="+ buildProperties.getProperty("cs.versionNumber"));
				}

				if (serviceName.startsWith("SSO")) {
					serviceName = serviceName.replace("SSO", "SingleSignOn");
				}
				
				// The bean name is derived from the interface's simple name by
				// StringUtils.toCamelCase.
				targetServiceImpl = targetWebAppContext.getBean(StringUtils.toCamelCase(serviceInterface.getSimpleName()));
				
				// index the target implementation's public methods by name
				Method[] targetServiceMethods = targetServiceImpl.getClass().getMethods();			
				// getMethods() also returns inherited public methods, including those of Object,
				// so they are callable by name too.
				targetServiceMethodsCache = new HashMap<String, List<Method>>(targetServiceMethods.length);
				for (Method method : targetServiceMethods) {
					List<Method> methodList = targetServiceMethodsCache.get(method.getName());
					if (methodList == null) {
						methodList = new ArrayList<Method>();
						targetServiceMethodsCache.put(method.getName(), methodList);
					}
					methodList.add(method);
				}	
				// Wrapped read-only so the shared index cannot change after construction.
				targetServiceMethodsCache = Collections.unmodifiableMap(targetServiceMethodsCache);
				
				// the target web app has its own class loader, so its JsonConverter is reached by reflection
				targetJsonConverter = targetWebAppContext.getBean("jsonConverter");
				// Methods must be resolved on the class as loaded by the target's loader; a Method
				// from this side's JsonConverter would not accept the target's converter instance
				// and invoke would fail with IllegalArgumentException.
				final Class<?> jsonConverterClass = targetWebAppContext.getClassLoader().loadClass("com.melsanex.soa.core.json.converter.JsonConverter");
				targetJsonUnmarshallMethod = jsonConverterClass.getMethod("unmarshall", String.class);
				targetJsonMarshallMethod = jsonConverterClass.getMethod("marshall", Object.class);
			}catch (Exception e) {
				throw new ServiceClientException("INTERNAL_ERROR", e);
			}			
		}//End of method
		
		@Override
		protected JsonConverter getJsonConverter() {
			return srcJsonConverter;
		}//End of method
		
		@Override
		protected Properties getBuildProperties() {
			return buildProperties;
		}//End of method

		@Override
		protected String sendWithoutWaitForReply(Method method, String payLoadString, Map<String, String> props) throws ServiceException {
			// A one-way send is performed as a normal synchronous call, and the reply string is
			// returned; the -1 timeout has no effect in this handler.
			return sendAndWaitForReply(method, payLoadString, props, -1);
		}//End of method
		
		@Override
		protected String sendAndWaitForReply(Method method, String payLoadString, Map<String, String> props, long receiveTimeout) throws ServiceException {
			// Saved so the finally block can put the caller's loader back.
			final ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
			if (LOGGER.isDebugEnabled()){
				LOGGER.debug("sendAndWaitForReply(): Current ClassLoader: "+currentClassLoader);
				LOGGER.debug("sendAndWaitForReply(): Target WebApp Context: "+targetWebAppContext);
			}
			String errorReply = null;
			try{
				// The target's converter and service run with their own class loader as context
				// loader, so lookups by name inside them resolve against the target app.
				Thread.currentThread().setContextClassLoader(targetWebAppContext.getClassLoader());				
				final ArrayList payloadArrayList = (ArrayList) targetJsonUnmarshallMethod.invoke(targetJsonConverter, payLoadString);
				final List<Method> cachedMethodList = targetServiceMethodsCache.get(method.getName());
				Method targetMethod = null;
				if(cachedMethodList == null){
					throw new ServiceClientException("METHOD_NOT_FOUND", "No method with the name[" + " '"+method.getName()+"']" + " is found in "+ targetServiceImpl.getClass().getSimpleName());
				}
				// Parameter types are compared by their printed names, not by Class identity,
				// because a class loaded by both web apps yields two distinct Class objects. For
				// example, a DTO parameter printing as "class a.B" on both sides still matches.
				for(Method cachedMethod : cachedMethodList){
					if (	method.getParameterTypes().length == cachedMethod.getParameterTypes().length 
							&& Arrays.toString(method.getParameterTypes()).equals(Arrays.toString(cachedMethod.getParameterTypes()))){
						targetMethod = cachedMethod;
						break;
					}
				}				
				if(targetMethod ==null){
					throw new ServiceClientException("METHOD_NOT_FOUND", "No method with the name[" + " '"+method.getName()+"']" + " and with the arguments[" +  Arrays.toString(method.getParameterTypes()) + "]"+" is found in "+ targetServiceImpl.getClass().getSimpleName());					
				}					
				// The element at index 0 is not passed to the target; the remaining elements, in
				// order, become the call's arguments.
				payloadArrayList.remove(0);
				final Object returnObject = targetMethod.invoke(targetServiceImpl, payloadArrayList.toArray()); 
				final ArrayList responseArrayList = new ArrayList();
				responseArrayList.add(returnObject);
				// The reply is a one-element list holding the return value, which may be null.
				return (String) targetJsonMarshallMethod.invoke(targetJsonConverter, responseArrayList);
			}catch(InvocationTargetException ite){
				ArrayList responseArrayList = new ArrayList();
				responseArrayList.add(ite.getTargetException());
				try{
					errorReply = (String) targetJsonMarshallMethod.invoke(targetJsonConverter, responseArrayList);
				}catch (Exception e) {
					throw new ServiceException("INTERNAL_ERROR", e);
				}					
			}catch(ServiceClientException sce){
				throw sce;
			}catch(Exception e){
				throw new ServiceClientException("INTERNAL_ERROR", e);
			}finally{
				// Restored on every path, including thrown exceptions.
				Thread.currentThread().setContextClassLoader(currentClassLoader);				
			}
			return errorReply;
		}//End of method
			
	}//End of static class.
	
}//End of class.
