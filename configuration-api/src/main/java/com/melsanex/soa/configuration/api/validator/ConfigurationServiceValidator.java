/*
 * Wraps another ConfigurationService and checks each call's arguments before passing the call on.
 * Every operation first runs the base class's common meta-info check, then collects all problems
 * in one list and throws a single ValidationException if the list is not empty. The target is
 * called only when no errors were found. Create and update share one check of the rule's content,
 * which also fills in the rule's value from its default when no values are given, so the target
 * receives that adjusted rule.
 */
package com.melsanex.soa.configuration.api.validator;

import com.melsanex.soa.configuration.api.ConfigurationService;
import com.melsanex.soa.configuration.api.constants.ControlType;
import com.melsanex.soa.configuration.api.constants.DataType;
import com.melsanex.soa.configuration.api.data.ConfigurationRule;
import com.melsanex.soa.configuration.api.util.DataTypeConversionsUtil;
import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;

import java.util.ArrayList;
import java.util.List;

public final class ConfigurationServiceValidator extends AbstractServiceValidator implements ConfigurationService {

	/**
	 * The implementation that receives each call once validation passes; it is also handed to the
	 * base class.
	 */
	private ConfigurationService targetService;

	public ConfigurationServiceValidator(ConfigurationService targetService) {
		super(targetService);
		this.targetService = targetService;
	}

	public List<ConfigurationRule> getConfigurationRulesByApplication(RequestMetaInfo metaInfo, String application)
			throws ServiceException {

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		// Errors are gathered rather than thrown one by one, so a caller sees every problem in a
		// single exception.
		doCommonValidation(validationErrors, metaInfo);
		validateStringNullOrEmpty(validationErrors, application, "application");
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.getConfigurationRulesByApplication(metaInfo, application);
	}

	public ConfigurationRule getConfigurationRuleById(RequestMetaInfo metaInfo, long ruleId) throws ServiceException{

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, metaInfo);
		if(ruleId <= 0){
			// The arguments name the field and the reference value, so ruleId 0 or -5 is rejected
			// as not greater than 0.
			validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", "ruleId", 0));	
		}
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.getConfigurationRuleById(metaInfo, ruleId);
	}

	public ConfigurationRule getConfigurationRuleByName(RequestMetaInfo metaInfo,
			String application, String ruleName) throws ServiceException{

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, metaInfo);
		validateStringNullOrEmpty(validationErrors, application, "application");
		validateStringNullOrEmpty(validationErrors, ruleName, "ruleName");
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.getConfigurationRuleByName(metaInfo, application, ruleName);
	}

	public ConfigurationRule updateConfigurationRule(RequestMetaInfo metaInfo, ConfigurationRule rule) throws ServiceException{

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, metaInfo);
		if (rule == null) {
			validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", "rule"));
		} else {
		    // Update needs an existing id, but unlike create it does not check application or
		    // name.
		    if(rule.getRuleId() <= 0){
				validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", "ruleId", 0));	
			}
		    // Runs only on a non-null rule, because it reads the rule's fields directly.
		    doCommonValidationForCreateAndUpdate(rule, validationErrors);
		}
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.updateConfigurationRule(metaInfo, rule);
	}

	@Override
	public ConfigurationRule createConfigurationRule(RequestMetaInfo metaInfo,
			ConfigurationRule rule) throws ServiceException{
		
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, metaInfo);
		if (rule == null) {
			validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", "rule"));
		} else {
			// A new rule needs an application and a name, the same pair used by lookup by name.
			validateStringNullOrEmpty(validationErrors, rule.getApplication(), "application");
			validateStringNullOrEmpty(validationErrors, rule.getName(), "name");
			doCommonValidationForCreateAndUpdate(rule, validationErrors);
		}
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.createConfigurationRule(metaInfo, rule);
	}
	
	/**
	 * Adds errors for displayString, dataType, controlType, defaultValue, values and
	 * controlValues, and may set the rule's value.
	 */
	private void doCommonValidationForCreateAndUpdate(ConfigurationRule rule, List<ValidationError> validationErrors){

		validateStringNullOrEmpty(validationErrors, rule.getDisplayString(), "displayString");
		DataType dataType = rule.getDataType();
		validateObjectNullOrEmpty(validationErrors, dataType, "dataType");
		validateObjectNullOrEmpty(validationErrors, rule.getControlType(), "controlType");
		
		if(dataType != null){
			// The default value is required. A null default fails the type check, so it is
			// reported as DATATYPE_MISMATCH. The error arguments are the value, the field name and
			// the type name.
			validateObjectValue(rule.getDefaultValue(), dataType, ConfigurationServiceValidationErrorCodes.DATATYPE_MISMATCH, validationErrors, rule.getDefaultValue(), "defaultValue", dataType.toString());
		}
		
		// without explicit values the rule falls back to its default value
		if(rule.getValues() == null || rule.getValues().length == 0){
			// This changes the caller's rule object before it reaches the target.
			rule.setValue(rule.getDefaultValue());
		}else if(dataType != null){
			int index = 0;
			for(Object val : rule.getValues()){
				// The index locates the bad element. For example, with NUMBER and values {5, "7"},
				// the String "7" is reported with arguments ("7", "values", 1, "NUMBER").
				validateObjectValue(val, dataType, ConfigurationServiceValidationErrorCodes.ARRAY_ELEMENT_DATATYPE_MISMATCH, validationErrors, val, "values", index++, dataType.toString());
			}
		}
		// Control values are required only for a drop-down control.
		if(ControlType.DROP_DOWN == rule.getControlType()){
			validateArrayNullOrEmptyDeep(validationErrors, rule.getControlValues(), "controlValues");
		}
	}
	
	/**
	 * The extra arguments are passed unchanged to the error as its message parameters.
	 */
	private void validateObjectValue(Object value, DataType dataType, String validationErrorCode, List<ValidationError> validationErrors, Object...args){
		if(!DataTypeConversionsUtil.validateObject(dataType, value)){
			validationErrors.add(getValidationError(validationErrorCode, args));	
		}
	}

	public boolean deleteConfigurationRule(RequestMetaInfo metaInfo, long ruleId) throws ServiceException{

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		doCommonValidation(validationErrors, metaInfo);
		// Delete applies the same positive-id rule as lookup by id.
		if(ruleId <= 0){
			validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", "ruleId", 0));	
		}
		if (!validationErrors.isEmpty()) {
		    throw new ValidationException(validationErrors);
		}
		return targetService.deleteConfigurationRule(metaInfo, ruleId);
	}

}
