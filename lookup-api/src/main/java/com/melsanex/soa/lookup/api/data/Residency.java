/*
 * Value object for one residency, with its id, name, program and state name.
 */
package com.melsanex.soa.lookup.api.data;

public class Residency {
	
	//residency
	private Long residencyId;
	private String residencyName;
	private String program;
	/**
	 * Held as a plain String name, in the same form as the String state keys that LookupService
	 * uses for residencies.
	 */
	private String state;
	
	public Residency() {}
	
	public Residency(Long residencyId, String residencyName, String program, String state) {
		this.residencyId = residencyId;
		this.residencyName = residencyName;
		this.program = program;
		this.state = state;
	}

	public Long getResidencyId() {
		return residencyId;
	}

	public void setResidencyId(Long residencyId) {
		this.residencyId = residencyId;
	}

	public String getResidencyName() {
		return residencyName;
	}

	public void setResidencyName(String residencyName) {
		this.residencyName = residencyName;
	}

	public String getProgram() {
		return program;
	}

	public void setProgram(String program) {
		this.program = program;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@Override
	public String toString() {
		return "Residency [residencyId=" + residencyId + ", residencyName=" + residencyName + ", program=" + program
				+ ", state=" + state + "]";
	}
	
}
