/*
 * Envelope for the video list reply; the videos sit at data.videoList, inside VideoListData.
 */
package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoListResponse {

	/**
	 * Boxed; a missing code is null, and unboxing it would throw.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * Null when the data key is missing.
	 */
	@SerializedName("data")
	private VideoListData data;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public VideoListData getData() {
		return data;
	}

	public void setData(VideoListData data) {
		this.data = data;
	}
}
