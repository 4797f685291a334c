/*
 * Pairs a language id with its display name, read from JSON or built in code.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Languages {

	@SerializedName("languageId")
	private String languageId;
	@SerializedName("language")
	private String language;

	/**
	 * The no-arg constructor lets Gson create the object and then set the fields from JSON.
	 */
	public Languages() {
	}

	/**
	 * For building an entry in code; both values are stored as given, with no check.
	 */
	public Languages(String languageId, String language) {
		this.languageId = languageId;
		this.language = language;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
