package com.melsanex.soa.colleague.api.data;

/**
 * An authorization of a secure messaging user, held by {@link UserStmAttributes}.
 */
public class Authorization {

}
