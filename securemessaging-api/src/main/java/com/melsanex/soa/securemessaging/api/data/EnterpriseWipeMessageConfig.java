package com.melsanex.soa.securemessaging.api.data;

/**
 * There is no no-argument constructor, so every instance passes through the one below, which sets
 * cleanupType to Both.
 */
public class EnterpriseWipeMessageConfig {
	
	public enum Cleanup {Active, InActive, Both}

	private long enterpriseId;		// the enterprise to work on
	private int retainDays;         // how many days of messages to keep
	private boolean hardDelete;     // hard delete, or just mark for delete
	private boolean initialCleanup; // whether this is the first cleanup
	private Cleanup cleanupType;    // which kind of cleanup to run, Both by default
	

	public EnterpriseWipeMessageConfig(long enterpriseId, int retainDays, boolean hardDelete, boolean initialCleanup) {
		super();
		this.enterpriseId = enterpriseId;
		this.retainDays = retainDays;
		this.hardDelete = hardDelete;
		this.initialCleanup = initialCleanup;
		this.cleanupType = Cleanup.Both;
	}

	/**
	 * Because the accessors are named getEnterpriseid and setEnterpriseid, bean introspection sees
	 * a property called enterpriseid.
	 */
	public long getEnterpriseid() {
		return enterpriseId;
	}

	public void setEnterpriseid(long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public int getRetainDays() {
		return retainDays;
	}

	public void setRetainDays(int retainDays) {
		this.retainDays = retainDays;
	}

	public boolean isHardDelete() {
		return hardDelete;
	}

	public void setHardDelete(boolean hardDelete) {
		this.hardDelete = hardDelete;
	}

	public boolean isInitialCleanup() {
		return initialCleanup;
	}

	public void setInitialCleanup(boolean initialCleanup) {
		this.initialCleanup = initialCleanup;
	}

	public Cleanup getCleanupType() {
		return cleanupType;
	}

	/**
	 * Nothing here rejects null or checks retainDays for range.
	 */
	public void setCleanupType(Cleanup cleanupType) {
		this.cleanupType = cleanupType;
	}
	
}
