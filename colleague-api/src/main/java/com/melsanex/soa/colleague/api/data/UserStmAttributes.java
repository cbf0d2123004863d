/*
 * Collects a user's account flags and settings into one mutable bean that is filled through
 * setters and read through getters, with no validation or cross-field checks. Every boolean flag
 * starts false except regInfoConfirmationRequired, which starts true. An instance nobody has
 * configured therefore still reports that confirmation is required. The authorizations list is the
 * only collection: it starts empty, grows only through addAuthorization, and its getter exposes
 * the live list. toString flattens everything, including the nested steps object and each
 * authorization, into one line.
 */
package com.melsanex.soa.colleague.api.data;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class UserStmAttributes 
{
    /**
     * Zero until set; this class puts no range on it.
     */
    private long userId;
    private boolean stmUser = false;
    private boolean mdDo = false;
    private boolean verified = false;
    private boolean enterpriseUser = false;
    private boolean communityEnterpriseUser = false;
    private String phone = null;
    private boolean phoneVerified = false;
    /**
     * An int code with no checks. An unset instance reports 0, and this class gives no meaning to
     * any particular value.
     */
    private int idVerificationStatus;
    private boolean informationConfirmed = false;
    /**
     * Kept apart from informationConfirmed, and no setter ties the two together. A confirmed user
     * can therefore still have a null date, and an unconfirmed one can have a date.
     */
    private Timestamp informationConfirmedDate;
    private boolean initialized = false;
    private boolean mobilePinRequired = false;
    private boolean facesheetSendCapable = false;
    /**
     * The only flag that defaults to true. Code that builds an instance from stored data must call
     * the setter with false explicitly, or the instance keeps reporting true.
     */
    private boolean regInfoConfirmationRequired = true;
    private boolean npiFlag = false;
    private boolean inviteEnabled = false;
    private boolean emailVerified = false;
    private boolean welcomeViewed = false;
    private boolean notifNewCommunityEnterpriseColleagueEnabled = false;
    /**
     * Null until set. toString then prints the text null for it instead of failing.
     */
    private InitializationStepsRequired initializationStepsRequired = null;
    /**
     * Created at construction so addAuthorization can append without a null check. There is no
     * setter, so the list object itself is never replaced.
     */
    private List<Authorization> authorizations = new ArrayList<>();
    
    
    public long getUserId() {
        return userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public boolean isStmUser() {
        return stmUser;
    }
    public void setStmUser(boolean stmUser) {
        this.stmUser = stmUser;
    }
    public boolean isMdDo() {
        return mdDo;
    }
    public void setMdDo(boolean mdDo) {
        this.mdDo = mdDo;
    }
    public boolean isVerified() {
        return verified;
    }
    public void setVerified(boolean verified) {
        this.verified = verified;
    }
	public boolean isEnterpriseUser() {
		return enterpriseUser;
	}
	/**
	 * The parameter is named isEnterpriseUser, but it writes the enterpriseUser field that
	 * isEnterpriseUser() reads.
	 */
	public void setEnterpriseUser(boolean isEnterpriseUser) {
		this.enterpriseUser = isEnterpriseUser;
	}	
    public boolean isCommunityEnterpriseUser() {
        return communityEnterpriseUser;
    }
    public void setCommunityEnterpriseUser(boolean communityEnterpriseUser) {
        this.communityEnterpriseUser = communityEnterpriseUser;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public boolean isPhoneVerified() {
        return phoneVerified;
    }
    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }
    public int getIdVerificationStatus() {
        return idVerificationStatus;
    }
    public void setIdVerificationStatus(int idVerificationStatus) {
        this.idVerificationStatus = idVerificationStatus;
    }
    public boolean isInformationConfirmed() {
        return informationConfirmed;
    }
    public void setInformationConfirmed(boolean informationConfirmed) {
        this.informationConfirmed = informationConfirmed;
    }
    public Timestamp getInformationConfirmedDate() {
        return informationConfirmedDate;
    }
    public void setInformationConfirmedDate(Timestamp informationConfirmedDate) {
        this.informationConfirmedDate = informationConfirmedDate;
    }
    public boolean isInitialized() {
        return initialized;
    }
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
    public InitializationStepsRequired getInitializationStepsRequired() {
        return initializationStepsRequired;
    }
    public void setInitializationStepsRequired(InitializationStepsRequired initializationStepsRequired) {
        this.initializationStepsRequired = initializationStepsRequired;
    }
	public boolean isMobilePinRequired()
	{
		return mobilePinRequired;
	}
	public void setMobilePinRequired(boolean mobilePinRequired)
	{
		this.mobilePinRequired = mobilePinRequired;
	}
    public boolean isFacesheetSendCapable() {
		return facesheetSendCapable;
	}
	public void setFacesheetSendCapable(boolean facesheetSendCapable) {
		this.facesheetSendCapable = facesheetSendCapable;
	}
	public boolean isRegInfoConfirmationRequired() {
		return regInfoConfirmationRequired;
	}
	public void setRegInfoConfirmationRequired(boolean regInfoConfirmationRequired) {
		this.regInfoConfirmationRequired = regInfoConfirmationRequired;
	}
	public boolean isNpiFlag() {
		return npiFlag;
	}
	public void setNpiFlag(boolean npiFlag) {
		this.npiFlag = npiFlag;
	}
	public boolean isInviteEnabled() {
		return inviteEnabled;
	}
	public void setInviteEnabled(boolean inviteEnabled) {
		this.inviteEnabled = inviteEnabled;
	}
	
	/**
	 * Returns the field itself, not a copy. A caller that adds to or clears the result changes
	 * this object's authorizations and what toString prints.
	 */
	public List<Authorization> getAuthorizations() {
		return authorizations;
	}
	/**
	 * Appends at the end in call order. ArrayList accepts duplicates and null, so calling this
	 * twice with the same authorization stores it twice.
	 */
	public void addAuthorization(Authorization authorization) {
		this.authorizations.add(authorization);
	}
    public boolean isEmailVerified() {
        return emailVerified;
    }
    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }
    public boolean isWelcomeViewed() {
        return welcomeViewed;
    }
    public void setWelcomeViewed(boolean welcomeViewed) {
        this.welcomeViewed = welcomeViewed;
    }
    
    public boolean isNotifNewCommunityEnterpriseColleagueEnabled() {
        return notifNewCommunityEnterpriseColleagueEnabled;
    }
    public void setNotifNewCommunityEnterpriseColleagueEnabled(boolean notifNewCommunityEnterpriseColleagueEnabled) {
        this.notifNewCommunityEnterpriseColleagueEnabled = notifNewCommunityEnterpriseColleagueEnabled;
    }
        public String toString()
	{
		// Prints every field in one line. The nested steps object and the list render through
		// their own toString, the list as its elements inside brackets separated by commas. The
		// output therefore grows with each added authorization.
		return "UserStmAttributes [userId="+userId+", stmUser="+stmUser+", mdDo="+mdDo+", verified=" +verified + ", enterpriseUser=" + enterpriseUser +
				", communityEnterpriseUser=" + communityEnterpriseUser + ", phone="+phone+", phoneVerified="+phoneVerified+", idVerificationStatus="+
				idVerificationStatus+", informationConfirmed="+informationConfirmed+", informationConfirmedDate="+informationConfirmedDate+
				", initialized="+initialized+", mobilePinRequired="+mobilePinRequired+", facesheetSendCapable="+facesheetSendCapable + 
                ", regInfoConfirmationRequired=" + regInfoConfirmationRequired + 
                ", npiFlag=" + npiFlag + 
				", inviteEnabled=" + inviteEnabled + 
				", emailVerified=" + emailVerified +  ", welcomeViewed=" + welcomeViewed +
				", notifNewCommunityEnterpriseColleagueEnabled=" + notifNewCommunityEnterpriseColleagueEnabled +
				", initializationStepsRequired="+initializationStepsRequired+", authorizations="+authorizations+"]";
	}
}
