/*
 * Holds one news category with its name, image URL and target URL. The url field has only a
 * getter, so it is set only from JSON.
 */
package com.ralverix.app.data.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CategoryItem {

	@SerializedName("name")
	private String name;
	@SerializedName("imgUrl")
	private String imgUrl;
	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
