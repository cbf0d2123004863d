/*
 * Pairs a user id with an int request status, the element type that updateConnectionRequests
 * takes.
 */
package com.melsanex.soa.colleague.api.data;

public class RequestUserInfo {
	/**
	 * Starts at -1 when built with the no-arg constructor, while requestStatus starts at 0, which
	 * matches no Connection.RequestStatus code.
	 */
	private long requestUserId=-1;
	private int requestStatus;
   
	public RequestUserInfo()
	{
	}
	
	public RequestUserInfo(long requestUserId, int requestStatus) {
		this.requestUserId = requestUserId;
		this.requestStatus = requestStatus;
	}
	
	public long getRequestUserId() {
		return requestUserId;
	}
	
	public void setRequestUserId(long requestUserId) {
		this.requestUserId = requestUserId;
	}
	
	public int getRequestStatus() {
		return requestStatus;
	}
	
	public void setRequestStatus(int requestStatus) {
		this.requestStatus = requestStatus;
	}

	@Override
	public String toString() {
		return "RequestUserInfo [requestUserId=" + requestUserId
				+ ", requestStatus=" + requestStatus + "]";
	}
	
	
}
