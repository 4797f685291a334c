/*
 * Carries one current-affairs article as Gson reads it from a detail answer: id, title, body and
 * image URL, each null if its key is missing.
 */
package com.ralverix.app.data.model.currentAffairDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CADetailData {

	@SerializedName("id")
	private String id;
	@SerializedName("title")
	private String title;
	/**
	 * The article text as a raw string; where CurrentAffairsItem has smallBody, this type has
	 * body.
	 */
	@SerializedName("body")
	private String body;
	@SerializedName("imageUrl")
	private String imageUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
