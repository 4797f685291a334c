/*
 * Holds one row of the notes list: a title, a source, a URL and a download flag. The url and
 * downloadAllowed fields have only getters and are set only from JSON.
 */
package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NotesListItem {

	@SerializedName("title")
	private String title;
	@SerializedName("source")
	private String source;
	@SerializedName("url")
	private String url;
	/**
	 * A String rather than a boolean, so callers must compare its text to decide whether a
	 * download is offered.
	 */
	@SerializedName("downloadAllowed")
	private String downloadAllowed;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getUrl() {
		return url;
	}

	public String getDownloadAllowed() {
		return downloadAllowed;
	}

}
