package com.melsanex.soa.core.json.converter;

/**
 * JsonConverter
 * 
 */
public interface JsonConverter {

	/**
	 * This method is used for serialization of Objects into JSON; underlying
	 * implementation available - Jackson
	 * 
	 * @param obj
	 *            Object which is to be converted to JSON string.
	 * @return String the resultant json string
	 */
	String marshall(Object obj);

	/**
	 * This method is used for deserialization of JSON string into Objects;
	 * underlying implementation available - Jackson To be used when the object
	 * type is unknown.
	 * 
	 * @param jsonString
	 *            the json string which is to be converted into a Java Object.
	 * @return Object the resultant Java Object
	 */
	Object unmarshall(String jsonString);

	/**
	 * This method is used for deserialization of JSON string into Objects with
	 * the help of a key.
	 * 
	 * @param jsonString
	 *            the json string which is to be converted into a Java Object
	 * @param keyClass
	 *            the key class
	 * @return Object returns an Object
	 */
	Object unmarshall(String jsonString, Class keyClass);

}
