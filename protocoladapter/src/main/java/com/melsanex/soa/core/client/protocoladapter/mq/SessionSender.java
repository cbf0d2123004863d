/*
 * Performs one request-reply exchange inside a JMS session. The converted request goes to the
 * destination with its reply-to set to a queue named after the destination string plus "Reply".
 * The reply is then awaited on a consumer that accepts only messages whose correlation ID equals
 * the sent message's ID. A producer and a consumer are created per call and closed in finally.
 */
package com.melsanex.soa.core.client.protocoladapter.mq;

import com.melsanex.soa.core.constants.Constants;

import java.util.Iterator;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

import org.apache.log4j.Logger;
import org.springframework.jms.core.SessionCallback;
import org.springframework.jms.support.JmsUtils;
import org.springframework.jms.support.converter.MessageConverter;

public class SessionSender implements SessionCallback<Object> {
	private static final Logger LOGGER = Logger.getLogger(SessionSender.class);

	private Object requestObject = null;
	private Destination destination = null;
	private MessageConverter jmsMessageConverter = null;
	private Long receiveTimeout = null;
	private String destinationString = null;
	private Map<String, String> props = null;
	
	public SessionSender(String destinationString, Destination destination,MessageConverter jmsMessageConverter, Map<String, String> props,
			Object requestObject, Long receiveTimeout) {

		this.requestObject = requestObject;
		this.props = props;
		this.destinationString = destinationString;
		this.destination = destination;
		this.jmsMessageConverter = jmsMessageConverter;
		// A null or non-positive timeout is replaced by
		// Constants.DEFAULT_MQ_CONSUMER_RECEIVE_TIMEOUT, so the wait below is always bounded.
		if(receiveTimeout == null || receiveTimeout <= 0){
			this.receiveTimeout=Constants.DEFAULT_MQ_CONSUMER_RECEIVE_TIMEOUT;
		}else{
			this.receiveTimeout = receiveTimeout;
		}
		
		
	}

	// in session template we must create producers and consumers
	public Object doInJms(Session session) throws JMSException {
		MessageProducer producer = null;
		MessageConsumer consumer = null;
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("doInJms() destinationString=" + destinationString);
			}

			// The reply queue is resolved by name in the same session, e.g. "orderServiceQueue"
			// gives "orderServiceQueueReply".
			Queue replyQueue = session.createQueue(destinationString + "Reply");
			producer = session.createProducer(destination);
			
			// Set Time to Live (in milliseconds) for the request message
			producer.setTimeToLive(receiveTimeout);
			
			// set persistence to message if needed
			String persistRequest = props.get("cs.persistRequest");
			// Only the value "true", in any case, makes the request persistent; a missing or other
			// value leaves it non-persistent.
			if (persistRequest != null && persistRequest.equalsIgnoreCase("true")) {
				producer.setDeliveryMode(DeliveryMode.PERSISTENT);
			} else {
				producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
			}

			// convert the request object with the configured message converter
			Message message = jmsMessageConverter.toMessage(requestObject, session);
			// Reply-to must be set before sending so the responder knows where to answer.
			message.setJMSReplyTo(replyQueue);
			setProperties(message);

			// send request using jms producer
			producer.send(message);

			// only accept the reply correlated to the sent message
			consumer = session.createConsumer(replyQueue, "JMSCorrelationID = \'" + message.getJMSMessageID() + "\'");
			
			// receive returns null when the timeout passes without a matching reply.
			Message result = consumer.receive(receiveTimeout); // wait for the reply at most receiveTimeout
			if (result != null) {
				return jmsMessageConverter.fromMessage(result);
			} else {
				LOGGER.warn("Recived null, it may caused by receive timeout");
				return null;
			}
		} catch (JMSException e) {
			LOGGER.error("Exception caught in SessionSender.doInJms",e );
			throw e;
		} finally {
			// JmsUtils tolerates null, so this also works when creation failed before the producer
			// or consumer existed.
			JmsUtils.closeMessageProducer(producer);
			JmsUtils.closeMessageConsumer(consumer);
		}
	}
	
	/**
	 * Copies every props entry, including the internal destination and persistence keys, as string
	 * properties; a property the provider rejects is logged and skipped.
	 */
	private void  setProperties(Message message){
		if( this.props!= null && this.props.size() > 0){
		    	   Iterator<Map.Entry<String, String>> iterator = props.entrySet().iterator();
		    	   while(iterator.hasNext()){
		    		   Map.Entry<String,String> property = iterator.next();
		    		   try{
		    				message.setStringProperty(property.getKey(), property.getValue());
		    		   }catch(JMSException e){
		    			   LOGGER.error(e);
		    		   }
		    	   }//while
		 }//if
	}//End of method
}
