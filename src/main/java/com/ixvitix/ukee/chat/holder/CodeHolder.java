/*
 * Holds one int code, set at construction and only readable afterwards.
 */
package com.ixvitix.ukee.chat.holder;

public class CodeHolder {
	private int code;

	public CodeHolder(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
