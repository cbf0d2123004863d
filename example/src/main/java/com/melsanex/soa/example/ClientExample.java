/*
 * Shows a client calling the lookup and CN directory services through HTTP client proxies, each
 * wrapped in its validator. It prints the countries, specialties and a greeting, then sends a
 * blank insurance name to show a validation refusal.
 */
package com.melsanex.soa.example;

import com.melsanex.soa.cndirectory.api.CNDirectoryService;
import com.melsanex.soa.cndirectory.api.validator.CNDirectoryServiceValidator;
import com.melsanex.soa.core.client.protocoladapter.http.HttpClientAdapter;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.lookup.api.LookupService;
import com.melsanex.soa.lookup.api.validator.LookupServiceValidator;

/**
 * Calls the lookup and CN directory services through their HTTP client
 * proxies, each behind its validator. The environment setting
 * <code>http.serviceURL</code> names the service servers.
 */
public class ClientExample {

	public static void main(String[] args) throws ServiceException {
		// One meta info serves every call below.
		RequestMetaInfo meta = new RequestMetaInfo("Example", "localhost", "127.0.0.1", 1);

		// The validator wraps the proxy that getInstance builds for the interface, so each call
		// passes through the validator before reaching the HTTP client.
		LookupService lookup = new LookupServiceValidator(HttpClientAdapter.<LookupService> getInstance(LookupService.class));
		System.out.println("Countries: " + lookup.getCountries(meta));
		System.out.println("Specialties: " + lookup.getSpecialties(meta));

		CNDirectoryService cnDirectory = new CNDirectoryServiceValidator(
				HttpClientAdapter.<CNDirectoryService> getInstance(CNDirectoryService.class));
		System.out.println("CN directory: " + cnDirectory.hello(meta, "example"));

		// Only ValidationException is caught; any other ServiceException leaves main.
		try {
			lookup.findInsurancesByName(meta, " ");
		} catch (ValidationException e) {
			System.out.println("Refused: " + e.getValidationErrors());
		}
	}
}
