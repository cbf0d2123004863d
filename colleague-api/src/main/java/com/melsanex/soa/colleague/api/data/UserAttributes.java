package com.melsanex.soa.colleague.api.data;

/**
 * The attributes of a user, as {@link com.melsanex.soa.colleague.api.ColleagueService#getUserAttributes} lists them.
 */
public class UserAttributes {

}
