package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoListingData {

	@SerializedName("courseId")
	private String courseId;
	@SerializedName("filters")
	private VideoFilters filters;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public VideoFilters getFilters() {
		return filters;
	}

	public void setFilters(VideoFilters filters) {
		this.filters = filters;
	}
}
