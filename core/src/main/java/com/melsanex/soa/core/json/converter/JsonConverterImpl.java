/*
 * Converts objects to and from JSON with a Jackson ObjectMapper given at construction.
 * Serialization is a direct write. On deserialization, JSON arrays become lists, optionally with
 * Long or Integer map keys. JSON objects become the class named in their "@class" property, or
 * HashMap when there is none, after AllowedTypes.check runs on that name. Every failure is logged
 * and rethrown as an unchecked RuntimeException.
 */
package com.melsanex.soa.core.json.converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.type.TypeReference;

import com.melsanex.soa.core.jackson.mapper.AllowedTypes;

/**
 * JsonConverterImpl
 *
 */
public class JsonConverterImpl implements JsonConverter {

	/**
	 * log
	 */
	private static final Logger LOGGER = Logger
			.getLogger(JsonConverterImpl.class);

	/**
	 * mapper
	 */
	private ObjectMapper mapper;

	/**
	 * typeRef
	 */
	TypeReference<ArrayList<Map<Long, ?>>> longTypeRef = new TypeReference<ArrayList<Map<Long, ?>>>() {
	};

	/**
	 * typeRef
	 */
	TypeReference<ArrayList<Map<Integer, ?>>> integerTypeRef = new TypeReference<ArrayList<Map<Integer, ?>>>() {
	};

	/**
	 * Leaves mapper unset, and this class has no setter, so conversions need the mapper
	 * constructor.
	 */
	public JsonConverterImpl() {
		super();
	}

	public JsonConverterImpl(ObjectMapper mapper) {
		this.mapper = mapper;
	}

	/**
	 * @see JsonConverter#marshall(Object)
	 */
	public String marshall(final Object obj) {
		try {
			String jsonString = mapper.writeValueAsString(obj);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("marshall(): jsonString=" + jsonString);
			}
			return jsonString;

		} catch (Exception e) {
			LOGGER.error("marshall(): Conversion Failed", e);
			throw new RuntimeException("Conversion Failed", e);
		}
	}

	/**
	 * @see JsonConverter#unmarshall(String)
	 */
	public Object unmarshall(final String jsonString) {
		return unmarshall(jsonString, null);
	}

	/**
	 * @see JsonConverter#unmarshall(String, java.lang.Class)
	 */
	public Object unmarshall(final String jsonString, final Class keyClass) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("unmarshall(): jsonString=" + jsonString);
		}
		// A null input or the literal text null in any case, such as "NULL", returns null without
		// parsing.
		if (jsonString != null && !jsonString.equalsIgnoreCase("null")) {
			try {
				// Only the first character picks the branch, so whitespace before the [ sends an
				// array to the object branch.
				if (jsonString.startsWith("[")) {
					if (keyClass == null) {
						return mapper.readValue(jsonString, ArrayList.class);
					} else if (keyClass == Long.class) {
						// For "[{\"1\":\"a\"}]" with Long.class, each map key comes back as the
						// Long 1 instead of the string "1"; any other key class gets a plain
						// ArrayList.
						return mapper.readValue(jsonString, longTypeRef);
					} else if (keyClass == Integer.class) {
						return mapper.readValue(jsonString, integerTypeRef);
					} else {
						return mapper.readValue(jsonString, ArrayList.class);
					}

				} else {
					// An object is parsed twice: first into a generic map only to read @class,
					// then into that class.
					TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
					};

					Map<String, Object> propertyMap = mapper
							.readValue(jsonString, typeRef);
					
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("typeRef=" + typeRef);
						LOGGER.debug("propertyMap=" + propertyMap);
					}
					
					// A non-string @class value makes this cast throw, which the catch turns into
					// "Conversion Failed".
					String atClass = (String) propertyMap.get("@class");
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("atClass=" + atClass);
					}
					
					if (atClass == null) {
						// no @class given, fall back to a HashMap
						atClass = HashMap.class.getName();
					}

					// The check runs before Class.forName, so it sees the name before any class
					// named by the input is loaded.
					AllowedTypes.check(atClass);
					Class implClass = Class.forName(atClass);
					Object object = mapper.readValue(jsonString, TypeFactory
							.type(implClass));
					
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("unmarshall(): object=" + object);
					}          
					
					return object;
				}
			} catch (Exception e) {
				LOGGER.error("unmarshall(): Conversion Failed", e);
				// The original exception is kept as the cause.
				throw new RuntimeException("Conversion Failed", e);
			}
		} else {
			return null;
		}
	}

	@Override
	public String toString() {
		return "JsonConverterImpl [mapper=" + mapper + "]";
	}

}
