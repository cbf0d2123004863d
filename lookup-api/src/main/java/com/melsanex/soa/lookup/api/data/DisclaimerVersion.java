/*
 * Value object for one disclaimer version, carrying its ids, text and display flag, with getters,
 * setters and a toString that prints every field.
 */
package com.melsanex.soa.lookup.api.data;

public class DisclaimerVersion {
	/**
	 * With the no-arg constructor, the ids stay 0, the text stays null and the flag stays false
	 * until a setter is called.
	 */
	private long disclaimerId = 0;
	private long disclaimerVersionId = 0;
	private long applicationId = 0;
	private String disclaimerText = null;
	private boolean displayFlag = false;
	
	public DisclaimerVersion() {}
		
	/**
	 * The argument order differs from the field order: disclaimer id, then text, then version id,
	 * then application id, then display flag. Swapping two of the long arguments still compiles
	 * but stores the values in the wrong fields.
	 */
	public DisclaimerVersion(long disclaimerid, String disclaimer, long version, long applicationId, boolean disp) {
		this.disclaimerId = disclaimerid;
		this.disclaimerText = disclaimer;
		this.disclaimerVersionId = version;
		this.applicationId = applicationId;
		this.displayFlag = disp;
	}

	public long getDisclaimerId() {
		return disclaimerId;
	}

	public String getDisclaimerText() {
		return disclaimerText;
	}
	
	public long getDisclaimerVersionId() {
		return disclaimerVersionId;
	}
	
	public long getApplicationId() {
		return applicationId;
	}
	
	/**
	 * Uses a get prefix rather than is, so bean tools see the property as displayFlag.
	 */
	public boolean getDisplayFlag() {
		return displayFlag;
	}
	
	public void setDisclaimerId(long disclaimerId) {
		this.disclaimerId = disclaimerId;
	}

	public void setDisclaimerText(String disclaimerText) {
		this.disclaimerText = disclaimerText;
	}
	
	public void setDisclaimerVersionId(long disclaimerVersionId) {
		this.disclaimerVersionId = disclaimerVersionId;
	}
	
	public void setApplicationId(long applicationId) {
		this.applicationId = applicationId;
	}

	public void setDisplayFlag(boolean displayFlag) { 
		this.displayFlag = displayFlag;
	}
	
	@Override
	public String toString() {
		return "DisclaimerVersion [disclaimerId=" + disclaimerId + ", disclaimerText=" + disclaimerText
				+ ", disclaimerVersionId=" + disclaimerVersionId + ", applicationId=" + applicationId
				+ ", displayFlag=" + displayFlag + "]";
	}

		
	
}
