/*
 * Builds dynamic proxies whose calls are sent as JMS messages through Spring's JmsTemplate. The
 * handler loads a client Spring context from the given XML and takes the template, JSON converter
 * and build properties from it. Before each send, the destination bean name and optional
 * persistence flags are written into the props map, and the destination is looked up as a bean of
 * that name. One-way sends copy props into message string properties and return null.
 * Request-reply calls hand a SessionSender to the template and return its converted reply.
 */
package com.melsanex.soa.core.client.protocoladapter.mq;

import com.melsanex.soa.core.annotation.EpocMQMessagePersistence;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.client.helper.ClientApplicationContextHandler;
import com.melsanex.soa.core.client.protocoladapter.AbstractClientInvocationHandler;
import com.melsanex.soa.core.exceptions.ServiceClientException;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.jmx.jms.JMSMonitor;
import com.melsanex.soa.core.json.converter.JsonConverter;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessagePostProcessor;
import org.springframework.jms.support.converter.MessageConverter;

public class MQClientAdapter {

	
	public static <T extends BaseService> T getInstance(String contextXML, Class<? extends BaseService> serviceInterface) throws IllegalArgumentException, ServiceException {
		return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(),new Class[] { serviceInterface },new MQClientInvocationHandler(contextXML, serviceInterface));
	}//End of method.
	
	/**
	 * No instances; proxies are created only through getInstance.
	 */
	private MQClientAdapter() {
	}

	static class MQClientInvocationHandler extends AbstractClientInvocationHandler {
		private static final Logger LOGGER = Logger.getLogger(MQClientInvocationHandler.class);
		
		private JmsTemplate jmsTemplate=null;
		private String destinationPrefix = null;
		private Properties buildProperties = null; 
		private ApplicationContext context = null;
		private JsonConverter jsonConverter = null;
		private MessageConverter jmsMessageConverter = null;
		
		public <T extends BaseService> MQClientInvocationHandler(String contextXML, Class<? extends BaseService> serviceInterface) throws ServiceException {
			super(serviceInterface);
			JMSMonitor.getInstance();
			init(contextXML);
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("constructor(): instantiated");
			}
		}


		@Override
		protected Properties getBuildProperties() {
			return buildProperties;
		}

		@Override
		protected JsonConverter getJsonConverter() {
			return jsonConverter;
		}

		private void init(String contextXML) throws ServiceException {
			try{
				// the destination prefix is derived from the simple name of the service interface
				this.destinationPrefix = serviceInterface.getSimpleName();
				if(destinationPrefix.startsWith("SSO")){
					destinationPrefix = "singleSignOn" + destinationPrefix.substring(3);
				} else if(destinationPrefix.startsWith("Lookup")){
					destinationPrefix = destinationPrefix.replaceFirst("Lookup", "lookup2");
				} else {
					destinationPrefix = String.valueOf(destinationPrefix.charAt(0)).toLowerCase() + destinationPrefix.substring(1);		
				}			
				this.context = ClientApplicationContextHandler.initializeClientContext(contextXML, serviceInterface);
				this.jmsTemplate = (JmsTemplate) context.getBean("jmsTemplate");
				this.jsonConverter = (JsonConverter) this.context.getBean("jsonConverter");	
				this.buildProperties = (Properties) this.context.getBean( "buildProperties");
				// The template's converter is reused by SessionSender so request and reply go
				// through the same conversion as convertAndSend.
				this.jmsMessageConverter = jmsTemplate.getMessageConverter();
				LOGGER.info("cs.buildId=" + buildProperties.getProperty("cs.buildId"));
				 LOGGER.info("cs.versionNumber="+ buildProperties.getProperty("cs.versionNumber"));
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("context="+context);
					LOGGER.debug("jmsTemplate="+jmsTemplate);
					LOGGER.debug("jsonConverter="+ jsonConverter);
					LOGGER.debug("jmsMessageConverter="+ jmsMessageConverter);
					LOGGER.debug("buildProperties="+ buildProperties);
				}
			}catch (Exception e) {
				LOGGER.error("init():",e);
				// Any failure while loading the context or fetching its beans surfaces as
				// INITIALIZATION_ERROR.
				throw new ServiceClientException("INITIALIZATION_ERROR",e);
			}			
		}//End of method
			
		/**
		 * Writes into the caller's map, so props must be non-null and modifiable; the entries then
		 * travel as message properties.
		 */
		private void setOtherMQProperties(Method method, Map<String, String> props){
			String destinationString = this.destinationPrefix + "Queue";
			props.put("epo_mq_destination", destinationString);	
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("setOtherProperties() MQ Destination = "+ destinationString);
			}
				
			// add ability to configure persistent request and reply messages
			EpocMQMessagePersistence msgPersistence = method.getAnnotation(EpocMQMessagePersistence.class);
			if (msgPersistence != null) {
				if (msgPersistence.persistRequest()) {
					props.put("cs.persistRequest", "true");
					if(LOGGER.isDebugEnabled()){
						LOGGER.debug("setOtherProperties() enable request message persistence");
					}
				}
				if (msgPersistence.persistReply()) {
					props.put("cs.persistReply", "true");
					if(LOGGER.isDebugEnabled()){
						LOGGER.debug("setOtherProperties() enable reply message persistence");
					}
				}
			}
		}//End of method
	

		@Override
		protected String sendWithoutWaitForReply(Method method, String payLoadString, final Map<String, String> props) throws ServiceException {
			setOtherMQProperties(method, props);
	
			String destinationString = props.get("epo_mq_destination");
			// The destination bean's name equals the queue name built from the prefix, so the
			// client context must define a bean with that name.
			Destination destination = (Destination) this.context.getBean(destinationString);
			jmsTemplate.convertAndSend(destination, payLoadString, new MessagePostProcessor() {
		            public Message postProcessMessage(Message message) throws JMSException {
		               // Every entry becomes a string property; a property the provider rejects is
		               // logged and skipped rather than failing the send.
		               if( props!= null && props.size() > 0){
		            	   Iterator<Map.Entry<String, String>> iterator = props.entrySet().iterator();
		            	   while(iterator.hasNext()){
		            		   Map.Entry<String,String> property = iterator.next();
		            		   try{
		            				message.setStringProperty(property.getKey(), property.getValue());
		            		   }catch(JMSException e){
		            			   LOGGER.error(e);
		            		   }
		            	   }
		               }
		               return message;
		            }
		        });
			// No reply is awaited, so the caller always gets null.
			return null;
		}//End of method
		
		@Override
		protected String sendAndWaitForReply(Method method, String payLoadString,Map<String, String> props, long receiveTimeout) throws ServiceException {
			setOtherMQProperties(method, props);
			String destinationString = props.get("epo_mq_destination");
			Destination destination = (Destination) this.context.getBean(destinationString);
			
			// A non-positive timeout falls back to the template's receive timeout; SessionSender
			// applies its own default if that is also non-positive.
			if(receiveTimeout <= 0){
				receiveTimeout = this.jmsTemplate.getReceiveTimeout();
			}
			SessionSender sender = new SessionSender(destinationString, destination, jmsMessageConverter,props, payLoadString, receiveTimeout);
			// The second argument starts the connection, which is needed before the reply consumer
			// can receive. The result is null when no reply arrived in time.
			return (String) jmsTemplate.execute(sender, true);
		}//End of method

	}
}
