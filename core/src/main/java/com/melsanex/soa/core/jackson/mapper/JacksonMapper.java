/*
 * An ObjectMapper preset for the project. Type ids use class names held in a property, applied
 * through AllowedTypes.TypeResolverBuilder to non-concrete and array types. Dates are written as
 * text, empty beans serialize, and unknown JSON properties are logged and skipped.
 */
package com.melsanex.soa.core.jackson.mapper;

import com.melsanex.soa.core.jackson.handler.EpocDeserializationProblemHandler;

import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class JacksonMapper extends ObjectMapper {
	
	public JacksonMapper() {
		setDefaultTyping(new AllowedTypes.TypeResolverBuilder(DefaultTyping.NON_CONCRETE_AND_ARRAYS)
				.init(JsonTypeInfo.Id.CLASS, null).inclusion(JsonTypeInfo.As.PROPERTY));
		configure(SerializationConfig.Feature.WRITE_DATES_AS_TIMESTAMPS, false);
		configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
		getDeserializationConfig().addHandler(new EpocDeserializationProblemHandler());
	}

}
