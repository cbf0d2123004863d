/*
 * Holds one country: its id, name and display order, built empty and filled by setters or set
 * whole by the three-argument constructor.
 */
package com.melsanex.soa.lookup.api.data;

public class Country {

	private Long countryId;
	private String country;
	private Integer displayOrder;

	public Country() {}

	public Country(Long countryId, String country, Integer displayOrder) {
		this.countryId = countryId;
		this.country = country;
		this.displayOrder = displayOrder;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * ClientExampleTest matches this exact text for a country, so a change to the format breaks
	 * that test.
	 */
	@Override
	public String toString() {
		return "Country [countryId=" + countryId + ", country=" + country + ", displayOrder=" + displayOrder + "]";
	}

}
