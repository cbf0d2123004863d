/*
 * Value object for one EULA version, carrying its ids, text and display flag, with getters,
 * setters and a toString that prints every field.
 */
package com.melsanex.soa.lookup.api.data;

public class EULAVersion {
	/**
	 * With the no-arg constructor, the four ids stay 0, the text stays null and the flag stays
	 * false until a setter is called.
	 */
	private long eulaId = 0;
	private long productId = 0;
	private long eulaVersionId = 0;
	private long applicationId = 0;
	private String eulaText = null;
	private boolean displayFlag = false;
	
	public EULAVersion() {}
		
	/**
	 * The arguments run eula id, product id, text, version id, application id, display flag. The
	 * four long arguments can be swapped without a compile error, so their order matters.
	 */
	public EULAVersion(long eulaid, long pid, String eula, long version, long appid, boolean disp) {
		this.eulaId = eulaid;
		this.productId = pid;
		this.eulaText = eula;
		this.eulaVersionId = version;
		this.applicationId = appid;
		this.displayFlag = disp;
	}

	public long getEulaId() {
		return eulaId;
	}

	public long getProductId() {
		return productId;
	}

	public String getEulaText() {
		return eulaText;
	}
	
	public long getEulaVersionId() {
		return eulaVersionId;
	}
	
	public long getApplicationId() {
		return applicationId;
	}
	
	public boolean getDisplayFlag() {
		return displayFlag;
	}
	
	public void setEulaId(long eulaId) {
		this.eulaId = eulaId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setEulaText(String eulaText) {
		this.eulaText = eulaText;
	}
	
	public void setEulaVersionId(long eulaVersionId) {
		this.eulaVersionId = eulaVersionId;
	}
	
	public void setApplicationId(long applicationId) {
		this.applicationId = applicationId;
	}

	public void setDisplayFlag(boolean displayFlag) {
		this.displayFlag = displayFlag;
	}

	@Override
	public String toString() {
		return "EULAVersion [eulaId=" + eulaId + ", productId=" + productId + ", eulaText=" + eulaText
				+ ", eulaVersionId=" + eulaVersionId + ", applicationId=" + applicationId + ", displayFlag="
				+ displayFlag + "]";
	}		
	
}
