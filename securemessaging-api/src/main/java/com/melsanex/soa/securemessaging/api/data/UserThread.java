/*
 * Holds one user's view of a message thread as a mutable bean in three groups: the thread's
 * current subject and message stats, the user's participant state, and a snapshot copy of the
 * subject and stats. The getEffective* methods branch on the unsubscribed flag. They return the
 * snapshot value when the flag is true and the current value otherwise, so callers fill both
 * groups and the flag and read through these methods. Those methods carry @JsonIgnore, so Jackson
 * leaves them out of serialized output while the plain getters and setters stay mapped. compareTo
 * orders instances only by the participant's last modification time.
 */
package com.melsanex.soa.securemessaging.api.data;

import java.sql.Timestamp;

import org.codehaus.jackson.annotate.JsonIgnore;

public class UserThread implements Comparable <UserThread>{

	/**
	 * Current thread fields. The subject, both last-message ids, both dates, both short bodies and
	 * both counts each have a snapshot twin below, which the effective getters return instead when
	 * unsubscribed is true.
	 */
	private long threadId;
	private String subject;
	private ThreadType threadType;
	private long lastMessageId;
	/**
	 * The normal variants are separate fields from the all-message ones and have their own
	 * effective getters, so the two sets can hold different values for one thread.
	 */
	private long lastNormalMessageId;
	private Timestamp lastMessageDt;
	private Timestamp lastNormalMessageDt;
	private String lastMessageShortBody;
	private String lastNormalMessageShortBody;
	private int messageCount;
	private int normalMessageCount;
	/**
	 * createdBy and the two thread timestamps have no snapshot twin and no effective getter, so
	 * they report the current values whatever unsubscribed holds.
	 */
	private long createdBy;
	private Timestamp threadCreateDt;
	private Timestamp threadLastModDt;
	// thread participant specific data
	private long userId;
	private long threadParticipantId;
	/**
	 * A boxed Long, unlike the primitive ids that default to 0, so it can hold null. Callers must
	 * check for null before unboxing it.
	 */
	private Long lastMessageReadId;
	private boolean deleted;
	/**
	 * The one flag every getEffective* method reads, so all effective values come from the same
	 * group together. The other participant flags have no effect on them.
	 */
	private boolean unsubscribed;
	private boolean unread;
	private boolean notificationOn;
	private Timestamp threadParticipantCreateDt;
	/**
	 * The only sort key used by compareTo. It must be set on both instances before they are
	 * compared, or compareTo throws NullPointerException.
	 */
	private Timestamp threadParticipantLastModDt;
	// subject and stats information as_of thread_participant.unsubscribe_dt
	private long threadSnapshotId;
	/**
	 * Mirror the current fields one for one. Nothing in this class copies between the two groups,
	 * so these hold only what the constructor or setters were given, and stay null or 0 otherwise.
	 */
	private String snapshotSubject;
	private long snapshotLastMessageId;
	private long snapshotLastNormalMessageId;
	private Timestamp snapshotLastMessageDt;
	private Timestamp snapshotLastNormalMessageDt;
	private String snapshotLastMessageShortBody;
	private String snapshotLastNormalMessageShortBody;
	private int snapshotMessageCount;
	private int snapshotNormalMessageCount;
	private Timestamp snapshotCreateDt;
	private Timestamp snapshotLastModDt;

	/**
	 * Leaves every field at its default (0, false or null), so unsubscribed is false and the
	 * effective getters return the current fields until a setter changes them. Bean tools such as
	 * Jackson can build an instance this way and fill it through the setters.
	 */
	public UserThread() {}
	
    /**
     * Assigns every field from its argument. threadType comes before subject in the parameter
     * list, the reverse of their field order, so positional callers must follow the parameter
     * order. lastMessageReadId is the only id that may be passed as null.
     */
    public UserThread(long threadId, ThreadType threadType, String subject, long lastMessageId,
                      long lastNormalMessageId, Timestamp lastMessageDt, Timestamp lastNormalMessageDt,
                      String lastMessageShortBody, String lastNormalMessageShortBody, int messageCount,
                      int normalMessageCount, long createdBy, Timestamp threadCreateDt,
                      Timestamp threadLastModDt, long userId, long threadParticipantId, Long lastMessageReadId,
                      boolean deleted, boolean unsubscribed, boolean unread, boolean notificationOn,
                      Timestamp threadParticipantCreateDt, Timestamp threadParticipantLastModDt,
                      long threadSnapshotId, String snapshotSubject, long snapshotLastMessageId,
                      long snapshotLastNormalMessageId, Timestamp snapshotLastMessageDt,
                      Timestamp snapshotLastNormalMessageDt, String snapshotLastMessageShortBody,
                      String snapshotLastNormalMessageShortBody, int snapshotMessageCount,
                      int snapshotNormalMessageCount, Timestamp snapshotCreateDt,
                      Timestamp snapshotLastModDt) {
		this.threadId = threadId;
		this.threadType = threadType;
		this.subject = subject;
		this.lastMessageId = lastMessageId;
		this.lastNormalMessageId = lastNormalMessageId;
		this.lastMessageDt = lastMessageDt;
		this.lastNormalMessageDt = lastNormalMessageDt;
		this.lastMessageShortBody = lastMessageShortBody;
		this.lastNormalMessageShortBody = lastNormalMessageShortBody;
		this.messageCount = messageCount;
		this.normalMessageCount = normalMessageCount;
		this.createdBy = createdBy;
		this.threadCreateDt = threadCreateDt;
		this.threadLastModDt = threadLastModDt;
		this.userId = userId;
		this.threadParticipantId = threadParticipantId;
		this.lastMessageReadId = lastMessageReadId;
		this.deleted = deleted;
		this.unsubscribed = unsubscribed;
		this.unread = unread;
		this.notificationOn = notificationOn;
		this.threadParticipantCreateDt = threadParticipantCreateDt;
		this.threadParticipantLastModDt = threadParticipantLastModDt;
		this.threadSnapshotId = threadSnapshotId;
		this.snapshotSubject = snapshotSubject;
		this.snapshotLastMessageId = snapshotLastMessageId;
		this.snapshotLastNormalMessageId = snapshotLastNormalMessageId;
		this.snapshotLastMessageDt = snapshotLastMessageDt;
		this.snapshotLastNormalMessageDt = snapshotLastNormalMessageDt;
		this.snapshotLastMessageShortBody = snapshotLastMessageShortBody;
		this.snapshotLastNormalMessageShortBody = snapshotLastNormalMessageShortBody;
		this.snapshotMessageCount = snapshotMessageCount;
		this.snapshotNormalMessageCount = snapshotNormalMessageCount;
		this.snapshotCreateDt = snapshotCreateDt;
		this.snapshotLastModDt = snapshotLastModDt;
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

	public ThreadType getThreadType() {
		return threadType;
	}

	public void setThreadType(ThreadType threadType) {
		this.threadType = threadType;
	}

	public long getLastMessageId() {
		return lastMessageId;
	}

	public void setLastMessageId(long lastMessageId) {
		this.lastMessageId = lastMessageId;
	}

	public long getLastNormalMessageId() {
		return lastNormalMessageId;
	}

	public void setLastNormalMessageId(long lastNormalMessageId) {
		this.lastNormalMessageId = lastNormalMessageId;
	}

	public Timestamp getLastMessageDt() {
		return lastMessageDt;
	}

	public void setLastMessageDt(Timestamp lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}

	public Timestamp getLastNormalMessageDt() {
		return lastNormalMessageDt;
	}

	public void setLastNormalMessageDt(Timestamp lastNormalMessageDt) {
		this.lastNormalMessageDt = lastNormalMessageDt;
	}

	public String getLastMessageShortBody() {
		return lastMessageShortBody;
	}

	public void setLastMessageShortBody(String lastMessageShortBody) {
		this.lastMessageShortBody = lastMessageShortBody;
	}

	public String getLastNormalMessageShortBody() {
		return lastNormalMessageShortBody;
	}

	public void setLastNormalMessageShortBody(String lastNormalMessageShortBody) {
		this.lastNormalMessageShortBody = lastNormalMessageShortBody;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	public int getNormalMessageCount() {
		return normalMessageCount;
	}

	public void setNormalMessageCount(int normalMessageCount) {
		this.normalMessageCount = normalMessageCount;
	}

	public long getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(long createdBy) {
		this.createdBy = createdBy;
	}

	public Timestamp getThreadCreateDt() {
		return threadCreateDt;
	}

	public void setThreadCreateDt(Timestamp threadCreateDt) {
		this.threadCreateDt = threadCreateDt;
	}

	public Timestamp getThreadLastModDt() {
		return threadLastModDt;
	}

	public void setThreadLastModDt(Timestamp threadLastModDt) {
		this.threadLastModDt = threadLastModDt;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getThreadParticipantId() {
		return threadParticipantId;
	}

	public void setThreadParticipantId(long threadParticipantId) {
		this.threadParticipantId = threadParticipantId;
	}

	public Long getLastMessageReadId() {
		return lastMessageReadId;
	}

	public void setLastMessageReadId(Long lastMessageReadId) {
		this.lastMessageReadId = lastMessageReadId;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public boolean isUnsubscribed() {
		return unsubscribed;
	}

	/**
	 * Changes which group the effective getters read without copying any values. Setting it to
	 * true on an instance whose snapshot fields were never filled makes them return null or 0.
	 */
	public void setUnsubscribed(boolean unsubscribed) {
		this.unsubscribed = unsubscribed;
	}

	public boolean isUnread() {
		return unread;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

	public boolean isNotificationOn() {
		return notificationOn;
	}

	public void setNotificationOn(boolean notificationOn) {
		this.notificationOn = notificationOn;
	}

	public Timestamp getThreadParticipantCreateDt() {
		return threadParticipantCreateDt;
	}

	public void setThreadParticipantCreateDt(Timestamp threadParticipantCreateDt) {
		this.threadParticipantCreateDt = threadParticipantCreateDt;
	}

	public Timestamp getThreadParticipantLastModDt() {
		return threadParticipantLastModDt;
	}

	public void setThreadParticipantLastModDt(Timestamp threadParticipantLastModDt) {
		this.threadParticipantLastModDt = threadParticipantLastModDt;
	}

	public long getThreadSnapshotId() {
		return threadSnapshotId;
	}

	public void setThreadSnapshotId(long threadSnapshotId) {
		this.threadSnapshotId = threadSnapshotId;
	}

	public String getSnapshotSubject() {
		return snapshotSubject;
	}

	public void setSnapshotSubject(String snapshotSubject) {
		this.snapshotSubject = snapshotSubject;
	}

	public long getSnapshotLastMessageId() {
		return snapshotLastMessageId;
	}

	public void setSnapshotLastMessageId(long snapshotLastMessageId) {
		this.snapshotLastMessageId = snapshotLastMessageId;
	}

	public long getSnapshotLastNormalMessageId() {
		return snapshotLastNormalMessageId;
	}

	public void setSnapshotLastNormalMessageId(long snapshotLastNormalMessageId) {
		this.snapshotLastNormalMessageId = snapshotLastNormalMessageId;
	}

	public Timestamp getSnapshotLastMessageDt() {
		return snapshotLastMessageDt;
	}

	public void setSnapshotLastMessageDt(Timestamp snapshotLastMessageDt) {
		this.snapshotLastMessageDt = snapshotLastMessageDt;
	}

	public Timestamp getSnapshotLastNormalMessageDt() {
		return snapshotLastNormalMessageDt;
	}

	public void setSnapshotLastNormalMessageDt(
			Timestamp snapshotLastNormalMessageDt) {
		this.snapshotLastNormalMessageDt = snapshotLastNormalMessageDt;
	}

	public String getSnapshotLastMessageShortBody() {
		return snapshotLastMessageShortBody;
	}

	public void setSnapshotLastMessageShortBody(String snapshotLastMessageShortBody) {
		this.snapshotLastMessageShortBody = snapshotLastMessageShortBody;
	}

	public String getSnapshotLastNormalMessageShortBody() {
		return snapshotLastNormalMessageShortBody;
	}

	public void setSnapshotLastNormalMessageShortBody(
			String snapshotLastNormalMessageShortBody) {
		this.snapshotLastNormalMessageShortBody = snapshotLastNormalMessageShortBody;
	}

	public int getSnapshotMessageCount() {
		return snapshotMessageCount;
	}

	public void setSnapshotMessageCount(int snapshotMessageCount) {
		this.snapshotMessageCount = snapshotMessageCount;
	}

	public int getSnapshotNormalMessageCount() {
		return snapshotNormalMessageCount;
	}

	public void setSnapshotNormalMessageCount(int snapshotNormalMessageCount) {
		this.snapshotNormalMessageCount = snapshotNormalMessageCount;
	}

	/**
	 * snapshotCreateDt, snapshotLastModDt and threadSnapshotId have no current twin and no
	 * effective getter, so these plain accessors are the only way to read them.
	 */
	public Timestamp getSnapshotCreateDt() {
		return snapshotCreateDt;
	}

	public void setSnapshotCreateDt(Timestamp snapshotCreateDt) {
		this.snapshotCreateDt = snapshotCreateDt;
	}

	public Timestamp getSnapshotLastModDt() {
		return snapshotLastModDt;
	}

	public void setSnapshotLastModDt(Timestamp snapshotLastModDt) {
		this.snapshotLastModDt = snapshotLastModDt;
	}

	// The following are convenience methods for working with the "effective"
	// version of the thread information, if the thread is unsubscribed then
	// return the fields as_of thread_participant.unsubscribe_dt, if
	// subscribed then return the current field values

	@JsonIgnore
	public String getEffectiveSubject() {
		// With unsubscribed true this returns snapshotSubject even when it is null and subject is
		// set. There is no fallback to the current value.
		if (unsubscribed) {
			return snapshotSubject;
		} else {
			return subject;
		}
	}

	@JsonIgnore
	public long getEffectiveLastMessageId() {
		// Worked case: lastMessageId 42 and snapshotLastMessageId 30 give 30 while unsubscribed is
		// true, and 42 after setUnsubscribed(false).
		if (unsubscribed) {
			return snapshotLastMessageId;
		} else {
			return lastMessageId;
		}
	}

	@JsonIgnore
	public long getEffectiveLastNormalMessageId() {
		if (unsubscribed) {
			return snapshotLastNormalMessageId;
		} else {
			return lastNormalMessageId;
		}
	}

	/**
	 * Reads through the getters instead of the fields. Those getters only return the field, so the
	 * result matches the direct reads used by the other effective methods.
	 */
	@JsonIgnore
	public Timestamp getEffectiveLastMessageDt() {
		if (unsubscribed) {
			return getSnapshotLastMessageDt();
		} else {
			return getLastMessageDt();
		}
	}

	@JsonIgnore
	public Timestamp getEffectiveLastNormalMessageDt() {
		if (unsubscribed) {
			return getSnapshotLastNormalMessageDt();
		} else {
			return getLastNormalMessageDt();
		}
	}
	
	@JsonIgnore
	public String getEffectiveLastMessageShortBody() {
		if (unsubscribed) {
			return snapshotLastMessageShortBody;
		} else {
			return lastMessageShortBody;
		}
	}
	
	@JsonIgnore
	public String getEffectiveLastNormalMessageShortBody() {
		if (unsubscribed) {
			return snapshotLastNormalMessageShortBody;
		} else {
			return lastNormalMessageShortBody;
		}
	}	
	
	
	/**
	 * Example: messageCount 12 and snapshotMessageCount 7 with unsubscribed true give 7. The gap
	 * between the two counts is not exposed by any effective method.
	 */
	@JsonIgnore
	public int getEffectiveMessageCount() {
		if (unsubscribed) {
			return snapshotMessageCount;
		} else {
			return messageCount;
		}
	}
	

	/**
	 * Reads the same flag as getEffectiveMessageCount, so the two effective counts always come
	 * from the same group and can be compared with each other.
	 */
	@JsonIgnore
	public int getEffectiveNormalMessageCount() {
		if (unsubscribed) {
			return snapshotNormalMessageCount;
		} else {
			return normalMessageCount;
		}
	}
	
	/**
	 * Prints every stored field of both groups, including the short bodies, but no effective
	 * values. Null references print as "null", and Timestamps use Timestamp.toString.
	 */
	@Override
	public String toString() {
		return "UserThread [threadId=" + threadId + ", subject=" + subject
				+ ", threadType=" + threadType
				+ ", lastMessageId=" + lastMessageId + ", lastNormalMessageId="
				+ lastNormalMessageId + ", lastMessageDt=" + lastMessageDt
				+ ", lastNormalMessageDt=" + lastNormalMessageDt
				+ ", lastMessageShortBody=" + lastMessageShortBody
				+ ", lastNormalMessageShortBody=" + lastNormalMessageShortBody
				+ ", messageCount=" + messageCount + ", normalMessageCount="
				+ normalMessageCount + ", createdBy=" + createdBy
				+ ", threadCreateDt=" + threadCreateDt + ", threadLastModDt="
				+ threadLastModDt + ", userId=" + userId
				+ ", threadParticipantId=" + threadParticipantId
				+ ", lastMessageReadId=" + lastMessageReadId + ", deleted="
				+ deleted + ", unsubscribed=" + unsubscribed + ", unread="
				+ unread + ", notificationOn=" + notificationOn
				+ ", threadParticipantCreateDt=" + threadParticipantCreateDt
				+ ", threadParticipantLastModDt=" + threadParticipantLastModDt
				+ ", threadSnapshotId=" + threadSnapshotId
				+ ", snapshotSubject=" + snapshotSubject
				+ ", snapshotLastMessageId=" + snapshotLastMessageId
				+ ", snapshotLastNormalMessageId="
				+ snapshotLastNormalMessageId + ", snapshotLastMessageDt="
				+ snapshotLastMessageDt + ", snapshotLastNormalMessageDt="
				+ snapshotLastNormalMessageDt + ", snapshotLastMessageShortBody="
				+ snapshotLastMessageShortBody
				+ ", snapshotLastNormalMessageShortBody="
				+ snapshotLastNormalMessageShortBody
				+ ", snapshotMessageCount=" + snapshotMessageCount
				+ ", snapshotNormalMessageCount="
				+ snapshotNormalMessageCount + ", snapshotCreateDt="
				+ snapshotCreateDt + ", snapshotLastModDt="
				+ snapshotLastModDt + "]";
	}

    // newest participant modification first
    @Override
    public int compareTo(UserThread userThread) {

        // The reversed sense sorts newest first. If A was modified at 10:05 and B at 10:00,
        // A.before(B) is false and A.after(B) is true, so the result is -1 and A sorts ahead of B.
        // Timestamp.before and after also compare nanoseconds. Equal times return 0, so a stable
        // sort such as Collections.sort keeps their input order. If either timestamp is null, the
        // call throws NullPointerException.
        if(this.threadParticipantLastModDt.before(userThread.getThreadParticipantLastModDt()))
        return  1;
        else if(this.threadParticipantLastModDt.after(userThread.getThreadParticipantLastModDt()))
        return -1;
        else
        return 0;
    }
}
