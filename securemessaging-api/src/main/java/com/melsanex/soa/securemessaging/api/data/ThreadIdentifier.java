/*
 * Holds a thread id and a last-message id as a mutable bean. The empty constructor leaves both ids
 * at 0 until the setters fill them, and toString prints both values.
 */
package com.melsanex.soa.securemessaging.api.data;

public class ThreadIdentifier {

	private long threadId;
	private long lastMessageId;

	public ThreadIdentifier() {
		
	}
	
	public ThreadIdentifier(long threadId, long lastMessageId) {
		this.threadId = threadId;
		this.lastMessageId = lastMessageId;
	}

	public long getThreadId() {
		return threadId;
	}

	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	public long getLastMessageId() {
		return lastMessageId;
	}

	public void setLastMessageId(long lastMessageId) {
		this.lastMessageId = lastMessageId;
	}

	@Override
	public String toString() {
		return "ThreadIdentifier [threadId=" + threadId + ", lastMessageId="
				+ lastMessageId + "]";
	}
	
}
