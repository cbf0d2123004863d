/*
 * Pairs a user id to connect with and a custom message, the element type that
 * connectFromUserInfoList takes.
 */
package com.melsanex.soa.colleague.api.data;

public class ConnectUserInfo {
	/**
	 * Starts at -1, so an instance built with the no-arg constructor and never set holds -1 rather
	 * than 0.
	 */
	private long connectUserId=-1;
	private String customMessage;
   
	public ConnectUserInfo()
	{
	}
	
	public ConnectUserInfo(long connectUserId, String customMessage) {
		this.connectUserId = connectUserId;
		this.customMessage = customMessage;
	}
	
	public long getConnectUserId() {
		return connectUserId;
	}
	
	public void setConnectUserId(long connectUserId) {
		this.connectUserId = connectUserId;
	}
	
	public String getCustomMessage() {
		return customMessage;
	}
	
	public void setCustomMessage(String customMessage) {
		this.customMessage = customMessage;
	}

	@Override
	public String toString() {
		return "ConnectUserInfo [customMessage=" + customMessage
				+ ", connectUserId=" + connectUserId + "]";
	}
}
