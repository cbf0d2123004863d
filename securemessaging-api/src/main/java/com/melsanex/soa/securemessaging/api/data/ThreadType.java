/*
 * Maps each thread kind to a fixed int code, which value() returns.
 */
package com.melsanex.soa.securemessaging.api.data;

public enum ThreadType {

	REGULAR(1), 
	FIRST_TIME_MESSAGE(2), 
	SURVEY(3);

	private final int value;

	ThreadType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * Overloads the built-in valueOf(String) by scanning values() for a constant with a matching
	 * code. For example, valueOf(3) gives SURVEY, while 0 or 4 falls through the loop and throws
	 * IllegalArgumentException.
	 */
	public static ThreadType valueOf(int value) {
		for (ThreadType threadTypeEnum : ThreadType.values()) {
			if (threadTypeEnum.value == value) {
				return threadTypeEnum;
			}
		}
		throw new IllegalArgumentException("No matching type for value ["
				+ value + "]");
	}

}
