/*
 * Records whether a single user can view facesheets. It is the element type of the list returned
 * by getFacesheetPermissionForUsers, which takes a list of user ids.
 */
package com.melsanex.soa.securemessaging.api.data;

public class FacesheetPermission {
	
	private long userId;
	private boolean viewCapable;
	
	public FacesheetPermission() {
		super();		
	}
	
	/**
	 * The parameter canViewFacesheet is stored in viewCapable.
	 */
	public FacesheetPermission(long userId, boolean canViewFacesheet) {
		super();
		this.userId = userId;
		this.viewCapable = canViewFacesheet;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public boolean isViewCapable() {
		return viewCapable;
	}
	public void setViewCapable(boolean viewer) {
		this.viewCapable = viewer;
	}

	@Override
	public String toString() {
		// The output labels viewCapable as "viewer".
		return "FacesheetPermission [userId=" + userId + ", viewer=" + viewCapable + "]";
	}
	
}
