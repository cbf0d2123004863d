/*
 * Value object for one state, with its id, name and a display position.
 */
package com.melsanex.soa.lookup.api.data;

public class State {
	
	//state
	private Long stateId;
	private String state;
	/**
	 * A boxed Integer, so it may be null. Code that sorts states by this field has to handle the
	 * null case.
	 */
	private Integer displayOrder;
	
	public State() {}
	
	public State(Long stateId, String state, Integer displayOrder) {
		this.stateId = stateId;
		this.state = state;
		this.displayOrder = displayOrder;
	}

	public Long getStateId() {
		return stateId;
	}

	public String getState() {
		return state;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		return "State [stateId=" + stateId + ", state=" + state + ", displayOrder=" + displayOrder + "]";
	}
	
}
