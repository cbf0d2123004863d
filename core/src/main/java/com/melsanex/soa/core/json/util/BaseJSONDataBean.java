/*
 * Base for data beans that write themselves to JSON and parse JSON into their own runtime class
 * through the shared JacksonUtils instance; any error prints a stack trace and returns null.
 */
package com.melsanex.soa.core.json.util;

import com.melsanex.soa.core.utils.JacksonUtils;

import org.codehaus.jackson.annotate.JsonIgnore;

public class BaseJSONDataBean {

	@JsonIgnore
	public String toJSONString() {
		try {
			return JacksonUtils.getInstance().getJSONString(this);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@JsonIgnore
	public Object fromJSONString(String jsonString) {
		try {
			return JacksonUtils.getInstance().getObject(jsonString,
					this.getClass());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
