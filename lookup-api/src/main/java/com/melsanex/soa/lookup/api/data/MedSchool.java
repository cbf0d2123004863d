/*
 * Value object pairing a medical school's String id with its name.
 */
package com.melsanex.soa.lookup.api.data;

public class MedSchool {
	
	//medschool
	private String medschoolId;
	private String medschool;
	
	public MedSchool() {}
	
	public MedSchool(String medschoolId, String medschool) {
		this.medschoolId = medschoolId;
		this.medschool = medschool;
	}
	public String getMedschoolId() {
		return medschoolId;
	}
	public void setMedschoolId(String medschoolId) {
		this.medschoolId = medschoolId;
	}
	public String getMedschool() {
		return medschool;
	}
	public void setMedschool(String medschool) {
		this.medschool = medschool;
	}
	

	@Override
	public String toString() {
		return "MedSchool [medschoolId=" + medschoolId + ", medschool=" + medschool + "]";
	}
	
}
