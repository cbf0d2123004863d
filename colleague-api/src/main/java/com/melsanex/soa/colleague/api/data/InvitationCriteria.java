/*
 * Pairs an optional id with a contact value and a Type saying whether the value is a phone number
 * or an e-mail address.
 */
package com.melsanex.soa.colleague.api.data;

/**
 * How a colleague is invited: a phone number or an e-mail address.
 */
public class InvitationCriteria {

	/**
	 * Boxed Long, so the id can be null, unlike a primitive.
	 */
	private Long invitationCriteriaId;
	private String value;
	/**
	 * Nothing here checks that the value actually matches its type.
	 */
	private Type type;

	public InvitationCriteria() {}

	public InvitationCriteria(Long invitationCriteriaId, String value, Type type) {
		this.invitationCriteriaId = invitationCriteriaId;
		this.value = value;
		this.type = type;
	}

	public Long getInvitationCriteriaId() {
		return invitationCriteriaId;
	}

	public void setInvitationCriteriaId(Long invitationCriteriaId) {
		this.invitationCriteriaId = invitationCriteriaId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "InvitationCriteria [invitationCriteriaId=" + invitationCriteriaId + ", value=" + value + ", type=" + type + "]";
	}

	/**
	 * The kind of the criteria's value.
	 */
	public enum Type {
		PHONE, EMAIL
	}

}
