package com.melsanex.soa.colleague.api.data;

/**
 * An enterprise of a user, as {@link com.melsanex.soa.colleague.api.ColleagueService#getLightweightEnterprisesForUser} lists them.
 */
public class LightweightEnterprise {

}
