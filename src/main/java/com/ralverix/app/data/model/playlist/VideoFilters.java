/*
 * Holds the category and subcategory filter strings that VideoListingData nests under its filters
 * key.
 */
package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoFilters {

	/**
	 * With Gson's default settings, a null filter is left out of the serialized JSON instead of
	 * being sent as null.
	 */
	@SerializedName("videoCategory")
	private String videoCategory;
	@SerializedName("videoSubCategory")
	private String videoSubCategory;

	public String getVideoCategory() {
		return videoCategory;
	}

	public void setVideoCategory(String videoCategory) {
		this.videoCategory = videoCategory;
	}

	public String getVideoSubCategory() {
		return videoSubCategory;
	}

	public void setVideoSubCategory(String videoSubCategory) {
		this.videoSubCategory = videoSubCategory;
	}
}
