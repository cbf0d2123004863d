/*
 * Pairs a colleague id with a pending flag; the no-arg constructor leaves the id at 0 and pending
 * at false, so both need setting when the object is built that way.
 */
package com.melsanex.soa.colleague.api.data;

public class InvitationInfo {
	private long colleagueId;
	private boolean pending = false;

	public InvitationInfo() {}
	
	public InvitationInfo(long colleagueId, boolean pending) {
		this.colleagueId = colleagueId;
		this.pending = pending;
	}

	public long getColleagueId() {
		return colleagueId;
	}
	public void setColleagueId(long colleagueId) {
		this.colleagueId = colleagueId;
	}
	public boolean isPending() {
		return pending;
	}
	public void setPending(boolean pending) {
		this.pending = pending;
	}

	@Override
	public String toString() {
		return "InvitationInfo [colleagueId=" + colleagueId + ", pending="
				+ pending + "]";
	}
	
	
}
