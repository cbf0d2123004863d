/*
 * Holds fixed country and occupation ids, plus a lazily built list of the occupation ids treated
 * as doctors.
 */
package com.melsanex.soa.lookup.api.constants;

import java.util.ArrayList;
import java.util.List;

public class LookupConstants {
	
	/**
	 * Stays null until the first call to getDoctorOccupationIdList builds it.
	 */
	private static List<Long> doctorOccupationIdList = null;
	
	// country 
	public static final long COUNTRY_ID_US = 10;
	public static final long COUNTRY_ID_CANADA = 1042;
	/**
	 * String form of the US id with a leading zero, kept apart from the long COUNTRY_ID_US.
	 */
	public static final String COUNTRY_ID_US_MEDSCHOOL = "010";
	public static final String COUNTRY_US = "United States of America";

	// Occupation
	public static final long OCCUPATION_ID_MD = 1;
	public static final long OCCUPATION_ID_DO = 2;
	public static final long OCCUPATION_ID_MEDICAL_STUDENT = 3;
	
	/**
	 * Synchronized so that only one thread builds the list. Every later call returns that same
	 * ArrayList instance with nine ids: MD, DO and seven more numeric ids.
	 */
	public static synchronized List<Long> getDoctorOccupationIdList() {
		if (doctorOccupationIdList == null) {
			doctorOccupationIdList = new ArrayList<Long>();
			doctorOccupationIdList.add(Long.valueOf(OCCUPATION_ID_MD));
			doctorOccupationIdList.add(Long.valueOf(OCCUPATION_ID_DO));
			doctorOccupationIdList.add(Long.valueOf(11));
			doctorOccupationIdList.add(Long.valueOf(12));
			doctorOccupationIdList.add(Long.valueOf(14));
			doctorOccupationIdList.add(Long.valueOf(15));
			doctorOccupationIdList.add(Long.valueOf(21));
			doctorOccupationIdList.add(Long.valueOf(40));
			doctorOccupationIdList.add(Long.valueOf(70));
		}
		
		return doctorOccupationIdList;
	}
}
