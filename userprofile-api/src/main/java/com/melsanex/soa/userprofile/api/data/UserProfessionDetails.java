package com.melsanex.soa.userprofile.api.data;

/**
 * The profession details of a {@link UserProfile}.
 */
public class UserProfessionDetails {

}
