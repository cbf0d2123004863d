package com.melsanex.soa.core.utils;

import com.melsanex.soa.core.jackson.mapper.JacksonMapper;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;

public class JacksonUtils {
	JacksonMapper jacksonMapper = null ;
	static JacksonUtils jacksonUtils;

	private JacksonUtils() {

	}
	
	/**
	 * Synchronized lazy creation gives one shared instance; the mapper stays null until
	 * setJacksonMapper is called.
	 */
	public static synchronized JacksonUtils getInstance() {
		if(jacksonUtils == null){
			jacksonUtils = new JacksonUtils();
		}
		return jacksonUtils;
	}
	
	/**
	 * @param object
	 * @return
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public String getJSONString(Object object) throws JsonGenerationException,JsonMappingException, IOException{
	  // Requires setJacksonMapper to have been called first.
	  return jacksonMapper.writeValueAsString(object);
	}
	
	/**
	 * @param jsonString
	 * @param valueType
	 * @return
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public Object getObject(String jsonString, Class valueType) throws JsonGenerationException,JsonMappingException, IOException{
		// valueType is a raw Class, so the caller must cast the result.
		return jacksonMapper.readValue(jsonString, valueType);
	}

	/**
	 * @param jacksonMapper
	 * the jacksonMapper to set
	 */
	public void setJacksonMapper(JacksonMapper jacksonMapper) {
		this.jacksonMapper = jacksonMapper;
	}
}
