/*
 * Holds one med school state entry of the lookup data: a code, its name and an Integer display
 * order, each readable and writable, with a toString that lists all three.
 */
package com.melsanex.soa.lookup.api.data;

public class MedSchoolState {

	private String medSchoolStateCode;
	private String medSchoolState;
	/**
	 * Boxed, so it stays null when never set, for example after the no-argument constructor.
	 */
	private Integer displayOrder;

	/**
	 * Leaves all three fields null, for callers that fill the bean through the setters.
	 */
	public MedSchoolState() {}

	public MedSchoolState(String medSchoolStateCode, String medSchoolState, Integer displayOrder) {
		this.medSchoolStateCode = medSchoolStateCode;
		this.medSchoolState = medSchoolState;
		this.displayOrder = displayOrder;
	}

	public String getMedSchoolStateCode() {
		return medSchoolStateCode;
	}

	public void setMedSchoolStateCode(String medSchoolStateCode) {
		this.medSchoolStateCode = medSchoolStateCode;
	}

	public String getMedSchoolState() {
		return medSchoolState;
	}

	public void setMedSchoolState(String medSchoolState) {
		this.medSchoolState = medSchoolState;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		// Concatenates the fields as they are, so a field that was never set prints as null.
		return "MedSchoolState [medSchoolStateCode=" + medSchoolStateCode + ", medSchoolState=" + medSchoolState + ", displayOrder=" + displayOrder + "]";
	}

}
