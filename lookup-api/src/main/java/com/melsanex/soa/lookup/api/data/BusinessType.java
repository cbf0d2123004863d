/*
 * Holds one business type: its id, name and display order, with a no-argument constructor and
 * setters for field-by-field filling plus a constructor that sets all three.
 */
package com.melsanex.soa.lookup.api.data;

public class BusinessType {

	/**
	 * The id and order are wrapper types, so an unset value stays null and toString prints "null".
	 */
	private Long businessTypeId;
	private String businessType;
	private Integer displayOrder;

	public BusinessType() {}

	public BusinessType(Long businessTypeId, String businessType, Integer displayOrder) {
		this.businessTypeId = businessTypeId;
		this.businessType = businessType;
		this.displayOrder = displayOrder;
	}

	public Long getBusinessTypeId() {
		return businessTypeId;
	}

	public void setBusinessTypeId(Long businessTypeId) {
		this.businessTypeId = businessTypeId;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		return "BusinessType [businessTypeId=" + businessTypeId + ", businessType=" + businessType + ", displayOrder=" + displayOrder + "]";
	}

}
