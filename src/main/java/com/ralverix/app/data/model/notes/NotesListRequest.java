/*
 * Wraps a NoteData filter under "data" with the session token under "token" for a notes-list
 * request. The constructor and the setters give the same result.
 */
package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NotesListRequest {

	@SerializedName("data")
	private NoteData data;
	@SerializedName("token")
	private String token;

	public NotesListRequest() {
	}

	public NotesListRequest(NoteData data, String token) {
		this.data = data;
		this.token = token;
	}

	public NoteData getData() {
		return data;
	}

	public void setData(NoteData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
