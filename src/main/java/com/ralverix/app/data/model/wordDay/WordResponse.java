/*
 * Envelope for the word reply: a code, a message and one WordData under data.
 */
package com.ralverix.app.data.model.wordDay;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class WordResponse {

	/**
	 * Boxed Integer; null when absent, and unboxing it would throw a NullPointerException.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * Null if the data key is missing.
	 */
	@SerializedName("data")
	private WordData data;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public WordData getData() {
		return data;
	}

	public void setData(WordData data) {
		this.data = data;
	}
}
