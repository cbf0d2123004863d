package com.melsanex.soa.userprofile.api.data;

/**
 * The active discount of a user: its code.
 */
public class DiscountCode {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "DiscountCode [code=" + code + "]";
	}
}
