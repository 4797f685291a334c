/*
 * Holds the notes reply: a code, a message and, under the JSON key "data", a NotesData stored in
 * the field notesData. NotesData holds the list of PdfListItem entries, each with a title and a
 * PDF URL.
 */
package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NotesResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private NotesData notesData;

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

	public NotesData getNotesData() {
		return notesData;
	}

	public void setNotesData(NotesData notesData) {
		this.notesData = notesData;
	}
}
