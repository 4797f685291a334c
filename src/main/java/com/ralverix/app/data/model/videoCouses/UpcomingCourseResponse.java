/*
 * Envelope for the upcoming course reply; its data is parsed into the same PlayListData that
 * PlaylistResponse uses, so both replies share one payload shape.
 */
package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class UpcomingCourseResponse {

	/**
	 * Boxed Integer; null when missing, and unboxing it would throw.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private com.ralverix.app.data.model.playlist.PlayListData data;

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

	public com.ralverix.app.data.model.playlist.PlayListData getData() {
		return data;
	}

	public void setData(com.ralverix.app.data.model.playlist.PlayListData data) {
		this.data = data;
	}
}
