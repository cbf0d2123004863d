/*
 * Value object pairing a specialty group id with its name.
 */
package com.melsanex.soa.lookup.api.data;

public class SpecialtyGroup {
	
	//specialtyGroup
	private Long specialtyGroupId;
	private String specialtyGroupName;
	
	public SpecialtyGroup() {}
	
	public SpecialtyGroup(Long specialtyGroupId, String specialtyGroupName) {
		this.specialtyGroupId = specialtyGroupId;
		this.specialtyGroupName = specialtyGroupName;
	}
	
	public Long getSpecialtyGroupId() {
		return specialtyGroupId;
	}
	
	public void setSpecialtyGroupId(Long specialtyGroupId) {
		this.specialtyGroupId = specialtyGroupId;
	}
	
	public String getSpecialtyGroupName() {
		return specialtyGroupName;
	}
	
	public void setSpecialtyGroupName(String specialtyGroupName) {
		this.specialtyGroupName = specialtyGroupName;
	}
	
	@Override
	public String toString() {
		return "SpecialtyGroup [specialtyGroupId=" + specialtyGroupId + ", specialtyGroupName=" + specialtyGroupName
				+ "]";
	}
	
}
