/*
 * Carries per-request client details: a submitter user id, a client guid, and a flag that skips
 * the post to the long polling server. It is the optional last argument of the ClientParameter
 * overloads in SecureMessagingService.
 */
package com.melsanex.soa.securemessaging.api.data;

public class ClientParameter {

	/**
	 * These fields have package access, so other classes in this package can read them without the
	 * getters.
	 */
	long userId; // submitterid
	String guid; // clientid
	boolean noLongPoll; // whether posting to the long polling server is skipped
	
	/**
	 * The defaults are userId 0, guid null and noLongPoll false.
	 */
	public ClientParameter() {
		super();
	}

	public ClientParameter(long userId, String guid, boolean noLongPoll) {
		super();
		this.userId = userId;
		this.guid = guid;
		this.noLongPoll = noLongPoll;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public boolean isNoLongPoll() {
		return noLongPoll;
	}

	public void setNoLongPoll(boolean noLongPoll) {
		this.noLongPoll = noLongPoll;
	}

	@Override
	public String toString() {
		return "ClientParameter [userId=" + userId + ", guid=" + guid
				+ ", noLongPoll=" + noLongPoll + "]";
	}
	
	
	
}
