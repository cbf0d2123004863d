package com.melsanex.soa.userprofile.api.data;

/**
 * The active discount of a user.
 */
public class DiscountCode {

}
