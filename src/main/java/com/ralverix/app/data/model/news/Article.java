/*
 * Holds one news article with its title, its link and a nested Content object whose "url" is the
 * article's picture. Gson fills the fields directly.
 */
package com.ralverix.app.data.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Article {

	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private Content content;
	@SerializedName("link")
	private String link;

	/** The article's picture. */
	public static class Content {
		/**
		 * Has only a getter, so this value comes only from Gson's reflective fill and cannot be
		 * set by callers.
		 */
		@SerializedName("url")
		private String url;

		public String getUrl() {
			return url;
		}
	}

	/**
	 * Like the picture URL, the link has no setter and is set only from JSON.
	 */
	public String getLink() {
		return link;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Content getContent() {
		return content;
	}

	public void setContent(Content content) {
		this.content = content;
	}
}
