/*
 * Holds one medical school country: keyed by a String code rather than a numeric id like the other
 * lookup types, plus its name and display order.
 */
package com.melsanex.soa.lookup.api.data;

public class MedSchoolCountry {

	/**
	 * A String key, so toString prints the code as it is and an unset code appears as "null".
	 */
	private String medSchoolCountryCode;
	private String medSchoolCountry;
	private Integer displayOrder;

	public MedSchoolCountry() {}

	public MedSchoolCountry(String medSchoolCountryCode, String medSchoolCountry, Integer displayOrder) {
		this.medSchoolCountryCode = medSchoolCountryCode;
		this.medSchoolCountry = medSchoolCountry;
		this.displayOrder = displayOrder;
	}

	public String getMedSchoolCountryCode() {
		return medSchoolCountryCode;
	}

	public void setMedSchoolCountryCode(String medSchoolCountryCode) {
		this.medSchoolCountryCode = medSchoolCountryCode;
	}

	public String getMedSchoolCountry() {
		return medSchoolCountry;
	}

	public void setMedSchoolCountry(String medSchoolCountry) {
		this.medSchoolCountry = medSchoolCountry;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		return "MedSchoolCountry [medSchoolCountryCode=" + medSchoolCountryCode + ", medSchoolCountry=" + medSchoolCountry + ", displayOrder=" + displayOrder + "]";
	}

}
