/*
 * Carries the outcome of one colleague-creation attempt: a Result code, the id of the created
 * colleague when there is one, and any ServiceException for that attempt. The partial constructors
 * all delegate to the three-argument one, leaving the pieces they omit null.
 */
package com.melsanex.soa.colleague.api.data;

import com.melsanex.soa.core.exceptions.ServiceException;

/**
 * The colleagueId is set when a colleague was created. In abnormal
 * cases, the exception may hold a ServiceException.
 */
public class ColleagueCreateResult {

	/**
	 * Each constant carries a fixed int code from value() that is not always its ordinal:
	 * CONNECTION_CREATED is ordinal 6 and code 6, but EXCEPTION is ordinal 7 and code 99, so the
	 * code must be read through value(), not ordinal().
	 */
	public enum Result {
		INVITATION_CREATED(0),
		COLLEAGUE_CREATED(1),
		AMBIGUOUS_MATCH(2),
		MATCHED_SELF(3),
		ALREADY_COLLEAGUES(4),
		MATCHED_NON_MDDO(5),
		CONNECTION_CREATED(6),
		EXCEPTION(99);

		private final int value;
		Result(int value) {this.value = value;}
		public int value() {return value;}
    	}
	
	private Long colleagueId;
	private Result result;
	private ServiceException exception;
	
	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public ColleagueCreateResult() {}
	
	public ColleagueCreateResult(Result result) {
		this(null, result, null);
	}
	
	public ColleagueCreateResult(Long colleagueId, Result result) {
		this(colleagueId, result, null);
	}
	
	public ColleagueCreateResult(Result result, ServiceException exception) {
		this(null, result, exception);
	}
	
	public ColleagueCreateResult(Long colleagueId, Result result, ServiceException exception) {
		this.colleagueId = colleagueId;
		this.result = result;
		this.exception = exception;
	}
	
	public Long getColleagueId() {
		return colleagueId;
	}
	public void setColleagueId(Long colleagueId) {
		this.colleagueId = colleagueId;
	}
	public Result getResult() {
		return result;
	}
	public void setResult(Result result) {
		this.result = result;
	}
	public ServiceException getException() {
		return exception;
	}
	public void setException(ServiceException exception) {
		this.exception = exception;
	}

	@Override
	public String toString() {
		return "ColleagueCreateResult [colleagueId=" + colleagueId
				+ ", result=" + result + ", exception=" + exception + "]";
	}
	
}
