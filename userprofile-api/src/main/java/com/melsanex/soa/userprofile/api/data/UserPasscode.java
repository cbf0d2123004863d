/*
 * Plain bean for a user's passcode record; fields are stored as given, with no checks.
 */
package com.melsanex.soa.userprofile.api.data;

import java.sql.Timestamp;

/**
 * The passcode of a user.
 */
public class UserPasscode {

	private long userId;
	private String passcode;
	/**
	 * A java.sql.Timestamp, so it can hold nanoseconds beyond a Date.
	 */
	private Timestamp createDt;
	/**
	 * The Boolean and Integer wrappers let the active flag and day count be null, unlike userId.
	 */
	private Boolean isActive;
	private Integer noOfDays;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getPasscode() {
		return passcode;
	}

	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	public Timestamp getCreateDt() {
		return createDt;
	}

	public void setCreateDt(Timestamp createDt) {
		this.createDt = createDt;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Lowercase n after get; bean tools still read the property name as noOfDays.
	 */
	public Integer getnoOfDays() {
		return noOfDays;
	}

	public void setnoOfDays(Integer noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Override
	public String toString() {
		return "UserPasscode [userId=" + userId
				+ ", passcode=" + passcode
				+ ", createDt=" + createDt
				+ ", isActive=" + isActive
				+ ", noOfDays=" + noOfDays + "]";
	}
}
