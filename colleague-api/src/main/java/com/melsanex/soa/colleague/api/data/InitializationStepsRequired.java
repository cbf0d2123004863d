/*
 * Holds five flags, each saying whether one setup step is still required: confirming registration
 * information, the mdDo step and its verification, id verification, and an STM phone. Every flag
 * starts true, so a fresh instance reports all five steps as required, and a step counts as done
 * only once its setter is called with false.
 */
package com.melsanex.soa.colleague.api.data;

public class InitializationStepsRequired {
	/**
	 * Any field left unset keeps its true default, so a partly filled instance still reports the
	 * steps nobody cleared as required.
	 */
	private boolean regInfoConfirmationRequired = true;
	private boolean mdDoRequired = true;
	private boolean mdDoVerificationRequired = true;
	private boolean idVerificationRequired = true;
	private boolean stmPhoneRequired = true;
	
	public boolean isRegInfoConfirmationRequired() {
		return regInfoConfirmationRequired;
	}
	public void setRegInfoConfirmationRequired(boolean regInfoConfirmationRequired) {
		this.regInfoConfirmationRequired = regInfoConfirmationRequired;
	}
	public boolean isMdDoRequired() {
		return mdDoRequired;
	}
	public void setMdDoRequired(boolean mdDoRequired) {
		this.mdDoRequired = mdDoRequired;
	}
	public boolean isMdDoVerificationRequired() {
		return mdDoVerificationRequired;
	}
	public void setMdDoVerificationRequired(boolean mdDoVerificationRequired) {
		this.mdDoVerificationRequired = mdDoVerificationRequired;
	}
	public boolean isIdVerificationRequired() {
		return idVerificationRequired;
	}
	public void setIdVerificationRequired(boolean idVerificationRequired) {
		this.idVerificationRequired = idVerificationRequired;
	}
	public boolean isStmPhoneRequired() {
		return stmPhoneRequired;
	}
	public void setStmPhoneRequired(boolean stmPhoneRequired) {
		this.stmPhoneRequired = stmPhoneRequired;
	}
	@Override
	public String toString() {
		return "InitializationStepsRequired [regInfoConfirmationRequired="
				+ regInfoConfirmationRequired + ", mdDoRequired="
				+ mdDoRequired + ", mdDoVerificationRequired="
				+ mdDoVerificationRequired + ", idVerificationRequired="
				+ idVerificationRequired + ", stmPhoneRequired="
				+ stmPhoneRequired + "]";
	}

	
}
