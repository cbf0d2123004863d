/*
 * Bundles one user's thread record (UserThread) with that thread's lightweight participants and
 * its messages. It is the element type of the pages from getThreadDataList and of the list from
 * getDeltaThreadDataList.
 */
package com.melsanex.soa.securemessaging.api.data;

import java.util.List;

public class ThreadData {

	private UserThread userThread;
	/**
	 * The field and its accessors spell the name threadParticiants, so JavaBeans-style property
	 * names derived from the getter use that spelling.
	 */
	private List<LightweightThreadParticipant> threadParticiants;
	private List<Message> messages;

	/**
	 * All three fields start null until set.
	 */
	public ThreadData() {
		super();
	}

	public ThreadData(UserThread userThread,
			List<LightweightThreadParticipant> threadParticiants,
			List<Message> messages) {
		super();
		this.userThread = userThread;
		this.threadParticiants = threadParticiants;
		this.messages = messages;
	}

	public UserThread getUserThread() {
		return userThread;
	}

	public void setUserThread(UserThread userThread) {
		this.userThread = userThread;
	}

	public List<LightweightThreadParticipant> getThreadParticiants() {
		return threadParticiants;
	}

	public void setThreadParticiants(
			List<LightweightThreadParticipant> threadParticiants) {
		this.threadParticiants = threadParticiants;
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> messages) {
		this.messages = messages;
	}

	@Override
	public String toString() {
		// Nests the UserThread, participant and message toString outputs, so the length grows with
		// both lists.
		return "ThreadData [userThread=" + userThread
				+ ", threadParticiants=" + threadParticiants + ", messages="
				+ messages + "]";
	}

}
