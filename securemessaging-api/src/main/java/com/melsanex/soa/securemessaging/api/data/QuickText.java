/*
 * Holds one quick text entry owned by a user: the id, the text, a deleted flag, and creation and
 * last-modified timestamps. It is the element type of the list returned by getDeltaQuickText,
 * which filters by a delta basis date.
 */
package com.melsanex.soa.securemessaging.api.data;

import java.sql.Timestamp;

public class QuickText {
	
	private long quickTextId;
	private long userId;
	private String text;
	/**
	 * Deletion is a flag on the record, so an entry with deleted set to true can still be built,
	 * carried and returned.
	 */
	private boolean deleted;
	private Timestamp createDt;
	private Timestamp lastModDt;		
	
	/**
	 * The defaults are zero ids, a null text, deleted false and null timestamps.
	 */
	public QuickText() {
		super();		
	}

	/**
	 * The sixth parameter, updateDt, is stored in lastModDt.
	 */
	public QuickText(long quickTextId, long userId, String text,
			boolean deleted, Timestamp createDt, Timestamp updateDt) {
		super();
		this.quickTextId = quickTextId;
		this.userId = userId;
		this.text = text;
		this.deleted = deleted;
		this.createDt = createDt;
		this.lastModDt = updateDt;
	}

	public long getQuickTextId() {
		return quickTextId;
	}

	public void setQuickTextId(long quickTextId) {
		this.quickTextId = quickTextId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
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

	@Override
	public String toString() {
		return "QuickText [quickTextId=" + quickTextId + ", userId=" + userId
				+ ", text=" + text + ", deleted=" + deleted + ", createDt="
				+ createDt + ", lastModDt=" + lastModDt + "]";
	}
	
	
}
