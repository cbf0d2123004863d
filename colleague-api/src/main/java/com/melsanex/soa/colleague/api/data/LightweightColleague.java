/*
 * Holds a reduced view of one colleague, the element type getLightweightColleaguesForUserIds
 * returns: the colleague and colleague-user ids plus flags for blocking in each direction and for
 * initialization, all false by default.
 */
package com.melsanex.soa.colleague.api.data;

public class LightweightColleague {
	private long colleagueId;
	private long colleagueUserId;
	private boolean blocked = false;
	private boolean blockedByColleague = false;
	private boolean initialized = false;
	
	public long getColleagueId() {
		return colleagueId;
	}
	public void setColleagueId(long colleagueId) {
		this.colleagueId = colleagueId;
	}
	/**
	 * colleagueUserId is a primitive long exposed as Long, so the getter never returns null and
	 * the setter throws NullPointerException when given null, because it unboxes.
	 */
	public Long getColleagueUserId() {
		return colleagueUserId;
	}
	public void setColleagueUserId(Long colleagueUserId) {
		this.colleagueUserId = colleagueUserId;
	}
	public boolean isBlocked() {
		return blocked;
	}
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
	public boolean isBlockedByColleague() {
		return blockedByColleague;
	}
	public void setBlockedByColleague(boolean blockedByColleague) {
		this.blockedByColleague = blockedByColleague;
	}
	public boolean isInitialized() {
		return initialized;
	}
	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
	@Override
	public String toString() {
		return "LightweightColleague [colleagueId=" + colleagueId
				+ ", colleagueUserId=" + colleagueUserId + ", blocked="
				+ blocked + ", blockedByColleague=" + blockedByColleague
				+ ", initialized=" + initialized + "]";
	}

	
}
