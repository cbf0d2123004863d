/*
 * Lists the value types a configuration rule can hold.
 */
package com.melsanex.soa.configuration.api.constants;

import com.melsanex.soa.core.utils.StringUtils;

public enum DataType {

	NUMBER, STRING, BOOLEAN, DATE;

	public static DataType getDataType(String dataType) {
		// The match ignores case, so "number" yields NUMBER, while blank or unknown input yields
		// null.
		DataType dtEnum = null;
		if (!StringUtils.isBlank(dataType)) {
			for (DataType dt : DataType.values()) {
				if (dataType.equalsIgnoreCase(dt.toString())) {
					dtEnum = dt;
					break;
				}
			}
		}
		return dtEnum;
	}
}
