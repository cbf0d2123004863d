/*
 * Holds an attachment's bytes; the getter and setter pass the same array reference, not a copy, so
 * changes to that array show here.
 */
package com.melsanex.soa.securemessaging.api.data;

/**
 * The attachment of a message: its content.
 */
public class MessageAttachment {

	private byte[] content;

	public MessageAttachment() {}

	public MessageAttachment(byte[] content) {
		this.content = content;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
