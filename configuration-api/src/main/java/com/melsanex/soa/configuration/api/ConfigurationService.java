/*
 * Declares the service contract for looking up, creating, updating and deleting configuration
 * rules. Every operation takes request meta info as its first argument and declares
 * ServiceException. ConfigurationServiceValidator implements it by checking the arguments and then
 * delegating to another implementation.
 */
package com.melsanex.soa.configuration.api;

import com.melsanex.soa.configuration.api.data.ConfigurationRule;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.util.List;

public interface ConfigurationService extends BaseService {

	public List<ConfigurationRule> getConfigurationRulesByApplication(
			RequestMetaInfo metaInfo, String application)
			throws ServiceException;

	public ConfigurationRule getConfigurationRuleById(RequestMetaInfo metaInfo,
			long ruleId) throws ServiceException;

	/**
	 * A rule is looked up by its name within one application, so both strings are passed.
	 */
	public ConfigurationRule getConfigurationRuleByName(
			RequestMetaInfo metaInfo, String application, String ruleName)
			throws ServiceException;

	public ConfigurationRule updateConfigurationRule(RequestMetaInfo metaInfo,
			ConfigurationRule rule) throws ServiceException;

	public ConfigurationRule createConfigurationRule(RequestMetaInfo metaInfo,
			ConfigurationRule rule) throws ServiceException;

	public boolean deleteConfigurationRule(RequestMetaInfo metaInfo, long ruleId)
			throws ServiceException;
}
