package com.melsanex.soa.colleague.api.data;

/**
 * A contact of a user's address book, handed to the contact list calls of {@link com.melsanex.soa.colleague.api.ColleagueService}.
 */
public class ContactInfo {

}
