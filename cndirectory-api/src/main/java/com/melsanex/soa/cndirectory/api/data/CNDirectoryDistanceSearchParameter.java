/*
 * Holds a search for users around a latitude and longitude within a distance. validityCheck
 * gathers every missing or out-of-range value into one ValidationException instead of stopping at
 * the first. The no-arg constructor and setters let the bean be filled field by field and checked
 * afterwards.
 */
package com.melsanex.soa.cndirectory.api.data;

import java.util.ArrayList;
import java.util.List;

import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;

/**
 * Finds the users within a distance of a location; a search with one can be
 * sorted by {@link com.melsanex.soa.cndirectory.api.filter.UserSortByColumn#DISTANCE}.
 */
public class CNDirectoryDistanceSearchParameter extends CNDirectorySearchParameter {
	/**
	 * Boxed Double, so a value that was never set stays null and validityCheck can report it as
	 * missing.
	 */
	private Double latitude;
	private Double longitude;
	private Double distance;

	// constructors
	public CNDirectoryDistanceSearchParameter() {
	}

	public CNDirectoryDistanceSearchParameter(Double latitude, Double longitude, Double distance) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.distance = distance;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	/**
	 * Checks all three fields before throwing, so the caller sees every fault at once; with no
	 * faults it returns normally. Messages come from MessageUtils by error code, with the field
	 * name as an argument, plus 0 for distance.
	 */
	public void validityCheck() throws ValidationException {
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		if(latitude == null) {
			validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"latitude"})));
		}
		if(longitude == null) {
			validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"longitude"})));
		}
		// Null and non-positive share one error, so 0.0 and -5.0 both get "must be greater than
		// 0". The null test comes first, so the comparison never unboxes a null.
		if(distance == null || distance <= 0) {
			validationErrors.add(new ValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", MessageUtils.getMessage("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"distance", 0})));
		}
		if(validationErrors.size() > 0)
			throw new ValidationException(validationErrors);
	}

	public String toString() {
		return "CNDirectoryDistanceSearchParameter [latitude=" + latitude
				+ ", longitude=" + longitude + ", distance=" + distance + "]";
	}
}
