/*
 * Holds one specialty of the lookup data, a Long id and its name, with getters, setters and a
 * toString listing both.
 */
package com.melsanex.soa.lookup.api.data;

public class Specialty {

	private Long specialtyId;
	private String specialty;

	/**
	 * Leaves both fields null until the setters fill them.
	 */
	public Specialty() {}

	public Specialty(Long specialtyId, String specialty) {
		this.specialtyId = specialtyId;
		this.specialty = specialty;
	}

	public Long getSpecialtyId() {
		return specialtyId;
	}

	public void setSpecialtyId(Long specialtyId) {
		this.specialtyId = specialtyId;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	@Override
	public String toString() {
		return "Specialty [specialtyId=" + specialtyId + ", specialty=" + specialty + "]";
	}

}
