/*
 * Carries one item's title, description, publish time and thumbnails as Gson fills them in; a key
 * missing from the JSON leaves its field null, so any getter here may return null.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Snippet {

	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;
	/**
	 * Stays the server's raw text: nothing here parses it, so callers format or compare it as a
	 * string.
	 */
	@SerializedName("publishedAt")
	private String publishedAt;
	@SerializedName("thumbnails")
	private Thumbnails thumbnails;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPublishedAt() {
		return publishedAt;
	}

	public void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	public Thumbnails getThumbnails() {
		return thumbnails;
	}

	public void setThumbnails(Thumbnails thumbnails) {
		this.thumbnails = thumbnails;
	}
}
