/*
 * Holds the result of one delta message fetch: the list of messages plus the timestamp named as
 * the next delta basis date. It is the return type of CaTS_getDeltaMessageListForThread, which
 * takes a deltaBasisDate, so a caller can feed nextDeltaBasisDate into its following call.
 */
package com.melsanex.soa.securemessaging.api.data;

import java.sql.Timestamp;
import java.util.List;

public class CatsDeltaMessageList {

	private Timestamp nextDeltaBasisDate;
	private List<Message> messages;
	
	/**
	 * Leaves both fields null until the setters run; toString then prints them as "null".
	 */
	public CatsDeltaMessageList() {
		super();
	}

	/**
	 * Convenience constructor
	 * @param nextDeltaBasisDate
	 * @param messages
	 */
	public CatsDeltaMessageList(Timestamp nextDeltaBasisDate,
			List<Message> messages) {
		super();
		this.nextDeltaBasisDate = nextDeltaBasisDate;
		this.messages = messages;
	}

	public Timestamp getNextDeltaBasisDate() {
		return nextDeltaBasisDate;
	}

	public void setNextDeltaBasisDate(Timestamp nextDeltaBasisDate) {
		this.nextDeltaBasisDate = nextDeltaBasisDate;
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> messages) {
		this.messages = messages;
	}

	@Override
	public String toString() {
		// Prints the whole message list through each Message's toString, so the output grows with
		// the list.
		return "CatsDeltaMessageList [nextDeltaBasisDate=" + nextDeltaBasisDate
				+ ", messages=" + messages + "]";
	}
	
	
}
