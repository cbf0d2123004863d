package com.melsanex.soa.userprofile.api.data;

/**
 * A provider that a provider directory search found.
 */
public class ProviderMatch {

}
