/*
 * Describes one configuration rule: its id, application, name and display text, the DataType of
 * its values and the ControlType used to show it. It also holds a default, a list of values, a
 * current value and the values a control offers. These are typed Object so one class covers every
 * data type. The setters keep the caller's references, so arrays stay shared with the caller.
 */
package com.melsanex.soa.configuration.api.data;

import com.melsanex.soa.configuration.api.constants.ControlType;
import com.melsanex.soa.configuration.api.constants.DataType;

/**
 * A configuration rule of an application: its values are of its
 * {@link DataType}, and it is shown with its {@link ControlType}.
 */
public class ConfigurationRule {

	private long ruleId;
	private String application;
	private String name;
	private String displayString;
	private DataType dataType;
	private ControlType controlType;
	/**
	 * Typed as Object; the validator test expects it to match dataType, so a String default fails
	 * for BOOLEAN.
	 */
	private Object defaultValue;
	/**
	 * The validator test expects each element to match dataType, checked and reported per index.
	 */
	private Object[] values;
	/**
	 * The validator test expects create to fill this from defaultValue, while update leaves it
	 * null.
	 */
	private Object value;
	/**
	 * The validator test expects a drop-down to need a non-empty array with no blank elements.
	 */
	private Object[] controlValues;

	public long getRuleId() {
		return ruleId;
	}

	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayString() {
		return displayString;
	}

	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public ControlType getControlType() {
		return controlType;
	}

	public void setControlType(ControlType controlType) {
		this.controlType = controlType;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object[] getValues() {
		return values;
	}

	public void setValues(Object[] values) {
		this.values = values;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object[] getControlValues() {
		return controlValues;
	}

	public void setControlValues(Object[] controlValues) {
		this.controlValues = controlValues;
	}
}
