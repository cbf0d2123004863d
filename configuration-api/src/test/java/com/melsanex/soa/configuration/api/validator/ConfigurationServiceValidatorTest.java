/*
 * Tests the configuration validator using a dynamic proxy as the target service. The proxy returns
 * the rule it was handed, so getting back the same instance shows the rule passed validation.
 * rule() builds a rule with a fixed id, application, name and display string, and errorsOf returns
 * the ValidationErrors of a create call that must fail. The tests also check
 * DataTypeConversionsUtil in both directions, between typed values and strings.
 */
package com.melsanex.soa.configuration.api.validator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.configuration.api.ConfigurationService;
import com.melsanex.soa.configuration.api.constants.ControlType;
import com.melsanex.soa.configuration.api.constants.DataType;
import com.melsanex.soa.configuration.api.data.ConfigurationRule;
import com.melsanex.soa.configuration.api.util.DataTypeConversionsUtil;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;

public class ConfigurationServiceValidatorTest {

	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	/** The target a caller hands in: it answers with the rule it was given. */
	private final ConfigurationService target = (ConfigurationService) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { ConfigurationService.class }, new InvocationHandler() {
				// Every proxy method returns its second argument, which for create and update is
				// the rule, so assertSame can check that the same instance came back.
				public Object invoke(Object proxy, Method method, Object[] args) {
					return args[1];
				}
			});
	private final ConfigurationService validator = new ConfigurationServiceValidator(target);

	/**
	 * The varargs values become the rule's values array; with none given it is an empty array, not
	 * null.
	 */
	private static ConfigurationRule rule(DataType dataType, ControlType controlType, Object defaultValue, Object... values) {
		ConfigurationRule rule = new ConfigurationRule();
		rule.setRuleId(3);
		rule.setApplication("app");
		rule.setName("limit");
		rule.setDisplayString("Limit");
		rule.setDataType(dataType);
		rule.setControlType(controlType);
		rule.setDefaultValue(defaultValue);
		rule.setValues(values);
		return rule;
	}

	private List<ValidationError> errorsOf(ConfigurationRule rule) {
		try {
			validator.createConfigurationRule(meta, rule);
			// AssertionError is an Error, not an Exception, so this fail escapes the catch below.
			fail();
			return null;
		} catch (Exception e) {
			// Expects every failure here to be a ValidationException.
			return ((ValidationException) e).getValidationErrors();
		}
	}

	@Test
	public void goodRuleReachesTheTargetAndTakesItsDefault() throws Exception {
		// An Integer is accepted as a NUMBER default, and create then sets the rule's value to 10.
		ConfigurationRule rule = rule(DataType.NUMBER, ControlType.TEXT_FIELD, 10);
		assertSame(rule, validator.createConfigurationRule(meta, rule));
		assertEquals(10, rule.getValue());
		// "a" is the default and "b" the only value; control values are set because a drop-down
		// needs them.
		ConfigurationRule withValues = rule(DataType.STRING, ControlType.DROP_DOWN, "a", "b");
		withValues.setControlValues(new Object[] { "a", "b" });
		assertSame(withValues, validator.updateConfigurationRule(meta, withValues));
		// Update does not fill value from the default the way create did.
		assertEquals(null, withValues.getValue());
	}

	@Test
	public void mismatchedTypesAndEmptyControlValuesAreRefused() {
		// Three errors: "yes" is not a boolean, values[1] (the Integer 1) is not, and the
		// drop-down has no control values; values[0], true, passes.
		List<ValidationError> errors = errorsOf(rule(DataType.BOOLEAN, ControlType.DROP_DOWN, "yes", true, 1));
		assertEquals(3, errors.size());
		assertEquals("DATATYPE_MISMATCH", errors.get(0).getErrorCode());
		assertEquals("The value yes of defaultValue is not of the data type BOOLEAN.", errors.get(0).getMessage());
		assertEquals("ARRAY_ELEMENT_DATATYPE_MISMATCH", errors.get(1).getErrorCode());
		assertEquals("The value 1 of values at index 1 is not of the data type BOOLEAN.", errors.get(1).getMessage());
		assertEquals("controlValues can not be null or empty.", errors.get(2).getMessage());

		ConfigurationRule blankControlValue = rule(DataType.STRING, ControlType.DROP_DOWN, "a");
		// A control value of only whitespace counts as empty and is reported by its index.
		blankControlValue.setControlValues(new Object[] { "a", " " });
		assertEquals("Element 1 of controlValues can not be null or empty.", errorsOf(blankControlValue).get(0).getMessage());

		// With name, dataType and controlType all null, the errors come in that order.
		ConfigurationRule unnamed = rule(null, null, null);
		unnamed.setName(null);
		errors = errorsOf(unnamed);
		assertEquals("name can not be null or empty.", errors.get(0).getMessage());
		assertEquals("dataType can not be null or empty.", errors.get(1).getMessage());
		assertEquals("controlType can not be null or empty.", errors.get(2).getMessage());
	}

	@Test
	public void idsAndNamesAreChecked() {
		try {
			// A null meta and an empty rule name give two errors, the meta error first.
			validator.getConfigurationRuleByName(null, "app", "");
			fail();
		} catch (Exception e) {
			List<ValidationError> errors = ((ValidationException) e).getValidationErrors();
			assertEquals("REQUEST_META_NULL", errors.get(0).getErrorCode());
			assertEquals("ruleName can not be null or empty.", errors.get(1).getMessage());
		}
		try {
			// An id of 0 fails the greater-than-0 rule.
			validator.deleteConfigurationRule(meta, 0);
			fail();
		} catch (Exception e) {
			assertEquals("ruleId must be greater than 0.", ((ValidationException) e).getValidationErrors().get(0).getMessage());
		}
	}

	@Test
	public void dataTypeConversionsBothWays() throws Exception {
		assertEquals(Boolean.TRUE, DataTypeConversionsUtil.getObject(DataType.BOOLEAN, "true"));
		// Dates convert through their millisecond count, so "5" becomes 5 ms after the epoch.
		assertEquals(new Date(5L), DataTypeConversionsUtil.getObject(DataType.DATE, "5"));
		assertEquals(12L, ((Number) DataTypeConversionsUtil.getObject(DataType.NUMBER, "12")).longValue());
		// A blank string converts to null for STRING.
		assertEquals(null, DataTypeConversionsUtil.getObject(DataType.STRING, " "));
		assertEquals("5", DataTypeConversionsUtil.getString(DataType.DATE, new Date(5L)));
		assertArrayEquals(new Object[] { "a", "b" }, DataTypeConversionsUtil.getObjectArray(DataType.STRING, new String[] { "a", "b" }));
		assertArrayEquals(new String[] { "true", "false" },
				DataTypeConversionsUtil.getStringArray(DataType.BOOLEAN, new Object[] { true, false }));
		// For NUMBER, a value that isn't a number gives null, not an exception.
		assertEquals(null, DataTypeConversionsUtil.getString(DataType.NUMBER, "abc"));
		// Round trip: the fraction written as a string reads back exactly equal, with a delta of
		// 0.
		String fraction = DataTypeConversionsUtil.getString(DataType.NUMBER, 1.23456);
		assertEquals(1.23456, ((Number) DataTypeConversionsUtil.getObject(DataType.NUMBER, fraction)).doubleValue(), 0);
	}
}
