// Stand-in for the remote service servers (see the README): not part of the client library.
package com.melsanex.soa.stubs;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.log4j.Logger;

/**
 * Stand-in for the remote service servers: answers the requests on a
 * service's queue to their JMSReplyTo, correlated by the request's
 * JMSMessageID; a one-way request (no JMSReplyTo) gets no answer.
 */
public class QueueResponder implements MessageListener {

	private static final Logger LOGGER = Logger.getLogger(QueueResponder.class);

	private final Session session;
	private final MessageProducer producer;
	private final ServiceDispatcher dispatcher;

	public QueueResponder(Session session, ServiceDispatcher dispatcher) throws JMSException {
		this.session = session;
		this.producer = session.createProducer(null);
		this.dispatcher = dispatcher;
	}

	@Override
	public void onMessage(Message message) {
		try {
			String answer = dispatcher.dispatch(((TextMessage) message).getText());
			if (message.getJMSReplyTo() != null) {
				TextMessage reply = session.createTextMessage(answer);
				reply.setJMSCorrelationID(message.getJMSMessageID());
				producer.send(message.getJMSReplyTo(), reply);
			}
		} catch (Exception e) {
			LOGGER.error("Request of " + dispatcher.getServiceInterface().getSimpleName() + " not answered", e);
		}
	}
}
