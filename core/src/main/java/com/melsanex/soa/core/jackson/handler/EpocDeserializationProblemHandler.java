package com.melsanex.soa.core.jackson.handler;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.DeserializationProblemHandler;
import org.codehaus.jackson.map.JsonDeserializer;

/**
 * This is very generic, so when some one sends us messages we can't understand
 * they don't get a exception thrown.
 * 
 * This handler just tells you the unknown prop that isnt understood and the
 * bean type that we tried to use. The prop is just absorbed. 
 * 
 */

public final class EpocDeserializationProblemHandler extends DeserializationProblemHandler {

	private static final Logger LOGGER = Logger.getLogger(EpocDeserializationProblemHandler.class);
	
	/**
	 * Jackson calls this for each property it cannot map, and returning true marks the property as
	 * handled so reading goes on.
	 */
	public boolean handleUnknownProperty(DeserializationContext ctxt, JsonDeserializer<?> deserializer, 
			Object bean, String propertyName) throws IOException, JsonProcessingException {
		
        final JsonParser jp = ctxt.getParser();
        LOGGER.warn("bean=" + bean.getClass().getSimpleName() + ", propertyName=" 
        		+ propertyName + ", Token:" + jp.getCurrentToken().toString());
        // Skips the whole object or array value of the unknown property, so reading resumes at the
        // next field.
        jp.skipChildren();
		return true;
	}

}
