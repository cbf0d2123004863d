/*
 * Holds a colleague's names, specialties, city and state, three flags, the time the link was
 * established, external reference ids and the invitation criteria. These sit on top of the fields
 * inherited from LightweightColleague. Values are filled through setters, and toString lists this
 * class's fields followed by the superclass's own text.
 */
package com.melsanex.soa.colleague.api.data;

import java.sql.Timestamp;
import java.util.List;

/**
 * A colleague of a user, with the colleague's details.
 */
public class Colleague extends LightweightColleague {
	private String firstName;
	private String lastName;
	/**
	 * All three flags start false on a new instance.
	 */
	private boolean enterpriseUser = false;
	private String primarySpecialty;
	private String secondarySpecialty;
	private String city;
	private String state;
	private boolean pending = false;
	private boolean hidden = false;
	/**
	 * A java.sql.Timestamp, a Date subtype that also keeps nanoseconds; null until set.
	 */
	private Timestamp establishedDt;
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * the getter.
	 */
	private List<String> externalRefIds;
	/**
	 * Each entry is one phone number or e-mail address; null if never set.
	 */
	private List<InvitationCriteria> invitationCriteria;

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
	public boolean isEnterpriseUser() {
		return enterpriseUser;
	}
	public void setEnterpriseUser(boolean enterpriseUser) {
		this.enterpriseUser = enterpriseUser;
	}
	public String getPrimarySpecialty() {
		return primarySpecialty;
	}
	public void setPrimarySpecialty(String primarySpecialty) {
		this.primarySpecialty = primarySpecialty;
	}
	public String getSecondarySpecialty() {
		return secondarySpecialty;
	}
	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public boolean isPending() {
		return pending;
	}
	public void setPending(boolean pending) {
		this.pending = pending;
	}
	public boolean isHidden() {
		return hidden;
	}
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	public Timestamp getEstablishedDt() {
		return establishedDt;
	}
	public void setEstablishedDt(Timestamp establishedDt) {
		this.establishedDt = establishedDt;
	}
	public List<String> getExternalRefIds() {
		return externalRefIds;
	}
	public void setExternalRefIds(List<String> externalRefIds) {
		this.externalRefIds = externalRefIds;
	}
	public List<InvitationCriteria> getInvitationCriteria() {
		return invitationCriteria;
	}
	public void setInvitationCriteria(List<InvitationCriteria> invitationCriteria) {
		this.invitationCriteria = invitationCriteria;
	}
	@Override
	public String toString() {
		// super.toString() comes last, so the inherited fields are printed inside this class's
		// brackets.
		return "Colleague [firstName=" + firstName + ", lastName=" + lastName
				+ ", enterpriseUser=" + enterpriseUser + ", primarySpecialty=" + primarySpecialty
				+ ", secondarySpecialty=" + secondarySpecialty + ", city=" + city
				+ ", state=" + state + ", pending=" + pending + ", hidden=" + hidden
				+ ", establishedDt=" + establishedDt + ", externalRefIds=" + externalRefIds
				+ ", invitationCriteria=" + invitationCriteria + ", " + super.toString() + "]";
	}
}
