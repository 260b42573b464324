/*
 * Generic result envelope holding a success flag, a message, a typed payload and an untyped extra
 * map; each is set independently.
 */
package com.ixvitix.ukee.api.model;

import com.ralbevex.webapi.d.a_2;

import java.util.Map;

public class UApiResult<T> implements a_2<T>{
	
	private boolean success;
	
	private String message;
	
	private T data;
	
	private Map extra;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
	
	/**
	 * Returns the message field, so error text and message are one value.
	 */
	public String getError(){
		return message;
	}

	public Map getExtra() {
		return extra;
	}

	public void setExtra(Map extra) {
		this.extra = extra;
	}

	
	
}
