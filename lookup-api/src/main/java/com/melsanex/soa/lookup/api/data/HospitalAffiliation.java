/*
 * Holds one hospital affiliation: its id, hospital name, city and state, with no display order,
 * built empty and filled by setters or set whole by the four-argument constructor.
 */
package com.melsanex.soa.lookup.api.data;

public class HospitalAffiliation {

	/**
	 * The id is a Long wrapper, so it stays null until set, and toString then prints "null".
	 */
	private Long hospitalAffiliationId;
	private String hospitalName;
	private String city;
	private String state;

	public HospitalAffiliation() {}

	public HospitalAffiliation(Long hospitalAffiliationId, String hospitalName, String city, String state) {
		this.hospitalAffiliationId = hospitalAffiliationId;
		this.hospitalName = hospitalName;
		this.city = city;
		this.state = state;
	}

	public Long getHospitalAffiliationId() {
		return hospitalAffiliationId;
	}

	public void setHospitalAffiliationId(Long hospitalAffiliationId) {
		this.hospitalAffiliationId = hospitalAffiliationId;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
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

	@Override
	public String toString() {
		return "HospitalAffiliation [hospitalAffiliationId=" + hospitalAffiliationId + ", hospitalName=" + hospitalName + ", city=" + city + ", state=" + state + "]";
	}

}
