package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ItemsItem {

	@SerializedName("id")
	private Id id;
	@SerializedName("snippet")
	private Snippet snippet;

	public Id getId() {
		return id;
	}

	public void setId(Id id) {
		this.id = id;
	}

	public Snippet getSnippet() {
		return snippet;
	}

	public void setSnippet(Snippet snippet) {
		this.snippet = snippet;
	}
}
