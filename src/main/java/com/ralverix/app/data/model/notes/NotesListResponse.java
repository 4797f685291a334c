/*
 * Holds the notes-list reply: a code, a message and, under "data", a Data object. That object
 * carries the list of NotesListItem rows, and any part may be null when the server omits it.
 */
package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NotesListResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private Data data;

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

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
