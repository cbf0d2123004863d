/*
 * Holds one occupation of the lookup data: a Long id, its name and a specialty label, each
 * readable and writable, with a toString that lists all three.
 */
package com.melsanex.soa.lookup.api.data;

public class Occupation {

	/**
	 * Boxed Long, so an id that was never set is null rather than 0.
	 */
	private Long occupationId;
	private String occupation;
	private String specialtyLabel;

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public Occupation() {}

	public Occupation(Long occupationId, String occupation, String specialtyLabel) {
		this.occupationId = occupationId;
		this.occupation = occupation;
		this.specialtyLabel = specialtyLabel;
	}

	public Long getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(Long occupationId) {
		this.occupationId = occupationId;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getSpecialtyLabel() {
		return specialtyLabel;
	}

	public void setSpecialtyLabel(String specialtyLabel) {
		this.specialtyLabel = specialtyLabel;
	}

	@Override
	public String toString() {
		return "Occupation [occupationId=" + occupationId + ", occupation=" + occupation + ", specialtyLabel=" + specialtyLabel + "]";
	}

}
