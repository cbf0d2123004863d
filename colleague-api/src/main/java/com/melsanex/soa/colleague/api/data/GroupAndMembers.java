package com.melsanex.soa.colleague.api.data;

/**
 * A user group and its members, as {@link com.melsanex.soa.colleague.api.ColleagueService#getDeltaUserGroupsAndMembers} lists them.
 */
public class GroupAndMembers {

}
