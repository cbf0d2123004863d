/*
 * Converts rule values between their stored string form and typed objects for each DataType, and
 * checks whether an object has the Java type a DataType expects. Numbers go through one shared
 * NumberFormat; dates are stored as epoch milliseconds. The array methods apply the single-value
 * methods element by element.
 */
package com.melsanex.soa.configuration.api.util;

import com.melsanex.soa.configuration.api.constants.DataType;
import com.melsanex.soa.core.utils.StringUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;

public class DataTypeConversionsUtil {

	/**
	 * Uses the default locale, so grouping and decimal separators follow it. NumberFormat is not
	 * thread-safe, which is why both methods that use it are synchronized.
	 */
	private static final NumberFormat nf = NumberFormat.getInstance();

	static {
		// The default cap is three fraction digits, which would round 0.123456 to "0.123" when
		// formatting.
		nf.setMaximumFractionDigits(Integer.MAX_VALUE);
	}

	public static synchronized Object getObject(DataType dataType, String string)
			throws ParseException {
		Object obj = null;
		if (dataType != null && !StringUtils.isBlank(string)) {
			switch (dataType) {
			case NUMBER:
				// Returns a Long when the value is a whole number that fits, and a Double
				// otherwise. Parsing stops at the first character it cannot read, so "12abc"
				// yields 12.
				obj = nf.parse(string);
				break;
			case BOOLEAN:
				// Only "true", in any case, gives TRUE; any other text gives FALSE.
				obj = Boolean.valueOf(string);
				break;
			case STRING:
				obj = string;
				break;
			case DATE:
				// The text must be whole milliseconds; other text throws NumberFormatException
				// rather than ParseException.
				obj = new Date(Long.valueOf(string));
				break;
			}
		}
		return obj;
	}

	public static Object[] getObjectArray(DataType dataType, String[] strArray)
			throws ParseException {
		// Returns null for a null type or a null or empty array. A blank element becomes a null
		// entry.
		Object[] objArray = null;
		if (dataType != null && !ArrayUtils.isEmpty(strArray)) {
			objArray = new Object[strArray.length];
			int index = 0;
			for (String str : strArray) {
				objArray[index++] = getObject(dataType, str);
			}
		}
		return objArray;
	}

	public static synchronized String getString(DataType dataType, Object object) {
		String strObject = null;
		if (dataType != null && object != null) {
			switch (dataType) {
			case NUMBER:
				if(object instanceof Number){
					strObject = nf.format(object);	
				}else if(object instanceof java.lang.String){
					try {
						// Parses a numeric string and formats it again so it matches the format
						// used for numbers; text that cannot be parsed leaves the result null.
						strObject = nf.format(nf.parse((String)object));
					} catch (ParseException e) {
						//continue with null return
					}
				}
				break;
			case BOOLEAN:
				strObject = object.toString();
				break;
			case STRING:
				strObject = object.toString();
				break;
			case DATE:
				// Expects a Date; any other object throws ClassCastException.
				strObject = String.valueOf(((Date) object).getTime());
				break;
			}
		}
		return strObject;
	}

	public static String[] getStringArray(DataType dataType,
			Object[] objectArray) {
		String[] strArray = null;
		if (dataType != null && !ArrayUtils.isEmpty(objectArray)) {
			strArray = new String[objectArray.length];
			int index = 0;
			for (Object object : objectArray) {
				strArray[index++] = getString(dataType, object);
			}
		}
		return strArray;
	}

	/**
	 * dataType must not be null because the switch dereferences it. A null object never matches,
	 * since instanceof is false for null.
	 */
	public static boolean validateObject(DataType dataType, Object object) {
		boolean valid = false;
		switch (dataType) {
		case NUMBER:
			valid = object instanceof Number;
			break;
		case BOOLEAN:
			valid = object instanceof Boolean;
			break;
		case STRING:
			valid = object instanceof String;
			break;
		case DATE:
			valid = object instanceof Date;
			break;
		}
		return valid;
	}
}
