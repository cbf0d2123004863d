/*
 * Pairs the id of a newly created thread with a significant message id. It is returned by the
 * createThread overloads that take a MessageAttachment, while the other overloads return only a
 * long thread id.
 */
package com.melsanex.soa.securemessaging.api.data;

public class CreateThreadResult {
	
	private long threadId;
	private long significantMessageId;
	
	
	/**
	 * Both ids stay 0 until the setters run.
	 */
	public CreateThreadResult() {
		super();
	}


	public CreateThreadResult(long threadId, long significantMessageId) {
		super();
		this.threadId = threadId;
		this.significantMessageId = significantMessageId;
	}


	public long getThreadId() {
		return threadId;
	}


	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}


	public long getSignificantMessageId() {
		return significantMessageId;
	}


	public void setSignificantMessageId(long significantMessageId) {
		this.significantMessageId = significantMessageId;
	}


	@Override
	public String toString() {
		return "CreateThreadResult [threadId=" + threadId
				+ ", significantMessageId=" + significantMessageId + "]";
	}
	

}
