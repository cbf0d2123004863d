/*
 * Plain mutable bean with no checks: each setter stores what it gets, and the string fields stay
 * null until set.
 */
package com.melsanex.soa.user.api.data;

/**
 * A registered user, as listed by
 * {@link com.melsanex.soa.user.api.UserService#listRegisteredUsers}; its
 * fields are the ones the list sorts by.
 */
public class LightweightUser {

	/**
	 * A primitive, so an unset user id reads as 0 rather than null.
	 */
	private long userId;
	private String firstName;
	private String lastName;
	private String occupation;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	@Override
	public String toString() {
		// Prints all four fields, with null values shown as the text null.
		return "LightweightUser [userId=" + userId + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", occupation=" + occupation + "]";
	}
}
