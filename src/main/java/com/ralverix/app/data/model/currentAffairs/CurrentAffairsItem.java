/*
 * Carries one row of a current-affairs list: id, title, a short body and an image URL. The full
 * article is a separate type, CADetailData, which has body in place of smallBody.
 */
package com.ralverix.app.data.model.currentAffairs;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CurrentAffairsItem {

	/**
	 * Kept as the String the server sends; compare ids with equals, not ==.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("title")
	private String title;
	@SerializedName("smallBody")
	private String smallBody;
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

	public String getSmallBody() {
		return smallBody;
	}

	public void setSmallBody(String smallBody) {
		this.smallBody = smallBody;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
