/*
 * Lists the input controls a configuration rule can use and turns a name into one of them.
 */
package com.melsanex.soa.configuration.api.constants;

import com.melsanex.soa.core.utils.StringUtils;

public enum ControlType {

	TEXT_FIELD, RADIO_BUTTON, CHECK_BOX, DROP_DOWN, DATE_FIELD;

	public static ControlType getControlType(String controlType) {
		// The match ignores case, so "drop_down" yields DROP_DOWN, while blank input or an unknown
		// name such as "combo" yields null.
		ControlType ctEnum = null;
		if (!StringUtils.isBlank(controlType)) {
			for (ControlType ct : ControlType.values()) {
				if (controlType.equalsIgnoreCase(ct.toString())) {
					ctEnum = ct;
					break;
				}
			}
		}
		return ctEnum;
	}

}
