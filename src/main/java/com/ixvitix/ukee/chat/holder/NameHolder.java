/*
 * Holds one name string, set at construction and only readable afterwards.
 */
package com.ixvitix.ukee.chat.holder;

public class NameHolder {
	private String name;

	public NameHolder(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
