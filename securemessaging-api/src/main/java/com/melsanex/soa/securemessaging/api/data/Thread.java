/*
 * Holds summary data for one message thread: id, subject, time and short body of the last message,
 * message count, and creation and modification times. The simple name matches java.lang.Thread.
 * Code in this package that writes Thread gets this class, because package types shadow the
 * implicit java.lang import. Code elsewhere that imports this class must spell out
 * java.lang.Thread in full to reach the JDK type.
 */
package com.melsanex.soa.securemessaging.api.data;

import java.sql.Timestamp;

public class Thread {
	
	private long threadId;
	private String subject;
	private Timestamp lastMessageDt;
	private String lastMessageShortBody;
	/**
	 * An int field, so a count above Integer.MAX_VALUE cannot be held.
	 */
	private int messageCount;
	private Timestamp createDt;
	private Timestamp lastModDt;	
	
	
	
	/**
	 * Leaves the id and count at 0 and the strings and timestamps null.
	 */
	public Thread() {
		super();
	}

	public Thread(long threadId, String subject, Timestamp lastMessageDt,
			String lastMessageShortBody, int messageCount, Timestamp createDt,
			Timestamp lastModDt) {
		super();
		this.threadId = threadId;
		this.subject = subject;
		this.lastMessageDt = lastMessageDt;
		this.lastMessageShortBody = lastMessageShortBody;
		this.messageCount = messageCount;
		this.createDt = createDt;
		this.lastModDt = lastModDt;
	}
	
	public long getThreadId() {
		return threadId;
	}
	
	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}
	
	public String getSubject() {
		return subject;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	public Timestamp getLastMessageDt() {
		return lastMessageDt;
	}
	
	public void setLastMessageDt(Timestamp lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}
	
	public String getLastMessageShortBody() {
		return lastMessageShortBody;
	}
	
	public void setLastMessageShortBody(String lastMessageShortBody) {
		this.lastMessageShortBody = lastMessageShortBody;
	}
	
	public int getMessageCount() {
		return messageCount;
	}
	
	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}
	
	public Timestamp getCreateDt() {
		return createDt;
	}
	
	public void setCreateDt(Timestamp createDt) {
		this.createDt = createDt;
	}
	
	public Timestamp getLastModDt() {
		return lastModDt;
	}
	
	public void setLastModDt(Timestamp lastModDt) {
		this.lastModDt = lastModDt;
	}

	/**
	 * Prints each field twice, once directly and once through its getter. It then adds the runtime
	 * class, hashCode(), and super.toString(). No override of hashCode exists here, so that is the
	 * identity hash, and Object.toString yields the class name, "@", and the same hash in hex.
	 * Calling super.toString() rather than toString() avoids infinite recursion.
	 */
	@Override
	public String toString() {
		return "Thread [threadId=" + threadId + ", subject=" + subject
				+ ", lastMessageDt=" + lastMessageDt + ", lastMessageShortBody="
				+ lastMessageShortBody + ", messageCount=" + messageCount
				+ ", createDt=" + createDt + ", lastModDt=" + lastModDt
				+ ", getThreadId()=" + getThreadId() + ", getSubject()="
				+ getSubject() + ", getLastMessageDt()=" + getLastMessageDt()
				+ ", getLastMessageShortBody()=" + getLastMessageShortBody()
				+ ", getMessageCount()=" + getMessageCount()
				+ ", getCreateDt()=" + getCreateDt() + ", getLastModDt()="
				+ getLastModDt() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
	
	
}
