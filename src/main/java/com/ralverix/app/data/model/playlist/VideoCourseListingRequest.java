/*
 * Request body for listing videos: a VideoListingData (course id and filters) goes under the data
 * key, and the token sits beside it at the top level.
 */
package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoCourseListingRequest {

	@SerializedName("data")
	private VideoListingData videoListingData;
	@SerializedName("token")
	private String token;

	public VideoListingData getVideoListingData() {
		return videoListingData;
	}

	public void setVideoListingData(VideoListingData videoListingData) {
		this.videoListingData = videoListingData;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
