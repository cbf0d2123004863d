/*
 * A search hit that extends LightweightUser with the record's data source id, a key identifier and
 * a distance value. The full constructor passes the user and specialty fields to the superclass
 * and sets the three extra fields itself. toString embeds the superclass's toString so one line
 * shows all the fields.
 */
package com.melsanex.soa.cndirectory.api.data;

public class CNDirectorySearchResult extends LightweightUser {
	//constructor
	public CNDirectorySearchResult() {
	}
	
	/**
	 * Protected, so subclasses can read it directly; distance, being private, is reachable only
	 * through its accessors.
	 */
	protected long dataSourceId;
	protected String keyIdentifier;
	private double distance;
	/**
	 * Constructor.
	 */
	public CNDirectorySearchResult(long dataSourceId, String keyIdentifier,
			double distance, long userId, String username, String firstName,
			String lastName, String primarySpecialty, long primarySpecialtyId,
			String secondarySpecialty, long secondarySpecialtyId) {
		// The superclass must be constructed first, so the inherited fields are set before the
		// extra ones.
		super(userId, username, firstName, lastName, primarySpecialty,
				primarySpecialtyId, secondarySpecialty, secondarySpecialtyId);
		this.dataSourceId = dataSourceId;
		this.keyIdentifier = keyIdentifier;
		this.distance = distance;
	}

	

	public long getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(long dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public String getKeyIdentifier() {
		return keyIdentifier;
	}

	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
	
	public String toString() {
		return "CNDirectorySearchResult [dataSourceId=" + dataSourceId
				+ ", keyIdentifier=" + keyIdentifier + ", distance="
				+ distance + ", toString()=" + super.toString() + "]";
	}
}
