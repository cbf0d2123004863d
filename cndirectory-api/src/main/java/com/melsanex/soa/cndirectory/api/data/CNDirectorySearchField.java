/*
 * Lists the fields a simple search can target, each carrying two flags: whether it accepts range
 * comparison and whether it accepts prefix matching. Only MEDICAL_SCHOOL_GRAD_YEAR allows ranges.
 * FIRST_NAME, LAST_NAME, CITY and both specialty names allow prefixes.
 */
package com.melsanex.soa.cndirectory.api.data;

public enum CNDirectorySearchField {
	FIRST_NAME(false, true),
	LAST_NAME(false, true),
	CITY(false, true),
	STATE_ID(false, false),
	ZIP(false, false),
	MEDICAL_SCHOOL_ID(false, false),
	MEDICAL_SCHOOL_GRAD_YEAR(true, false),
	PRIMARY_SPECIALTY_ID(false, false),
	SECONDARY_SPECIALTY_ID(false, false),	
	HOSPITAL_AFFILIATION_ID(false, false),
	INSURANCE_ID(false, false),
	LANGUAGE_ID(false, false),
	GENDER(false, false),
	DATA_SOURCE_ID(false, false), 
	ACCEPTING_NEW_PATIENTS(false, false), 
	PRIMARY_SPECIALTY(false, true),
	SECONDARY_SPECIALTY(false, true),
	;
	
	private boolean supportsRange = false;
	private boolean supportsStartsWith = false;
	
	/**
	 * First argument sets supportsRange, second supportsStartsWith.
	 */
	CNDirectorySearchField(boolean supportsRange, boolean supportsStartsWith) {
		this.supportsRange = supportsRange;
		this.supportsStartsWith = supportsStartsWith;
	}

	public boolean isSupportsRange() {
		return supportsRange;
	}

	/**
	 * Enum constants are single shared instances, so this changes the flag for every user of the
	 * constant in the running JVM.
	 */
	public void setSupportsRange(boolean supportsRange) {
		this.supportsRange = supportsRange;
	}

	public boolean isSupportsStartsWith() {
		return supportsStartsWith;
	}

	public void setSupportsStartsWith(boolean supportsStartsWith) {
		this.supportsStartsWith = supportsStartsWith;
	}	
	
	
}
