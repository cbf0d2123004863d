/*
 * Holds one insurance: its id, name and display order, built empty and filled by setters or set
 * whole by the three-argument constructor.
 */
package com.melsanex.soa.lookup.api.data;

public class Insurance {

	private Long insuranceId;
	private String insurance;
	private Integer displayOrder;

	public Insurance() {}

	public Insurance(Long insuranceId, String insurance, Integer displayOrder) {
		this.insuranceId = insuranceId;
		this.insurance = insurance;
		this.displayOrder = displayOrder;
	}

	public Long getInsuranceId() {
		return insuranceId;
	}

	public void setInsuranceId(Long insuranceId) {
		this.insuranceId = insuranceId;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		return "Insurance [insuranceId=" + insuranceId + ", insurance=" + insurance + ", displayOrder=" + displayOrder + "]";
	}

}
