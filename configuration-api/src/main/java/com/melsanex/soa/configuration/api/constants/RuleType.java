/*
 * Lists the kinds of configuration rule.
 */
package com.melsanex.soa.configuration.api.constants;

import com.melsanex.soa.core.utils.StringUtils;

public enum RuleType {

	BUSINESS_RULE, PREFERENCE, PROPERTY;

	public static RuleType getRuleType(String ruleType) {
		// The match ignores case, so "property" yields PROPERTY, while blank or unknown input
		// yields null.
		RuleType rtEnum = null;
		if (!StringUtils.isBlank(ruleType)) {
			for (RuleType rt : RuleType.values()) {
				if (ruleType.equalsIgnoreCase(rt.toString())) {
					rtEnum = rt;
					break;
				}
			}
		}
		return rtEnum;
	}
}
