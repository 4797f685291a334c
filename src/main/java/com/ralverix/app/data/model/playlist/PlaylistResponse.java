/*
 * Wraps a playlist reply in a code, message and data envelope; the data key fills the PlayListData
 * field even though the field has a different name.
 */
package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class PlaylistResponse {

	/**
	 * Boxed, so a reply without a code leaves it null, and unboxing it into an int would throw a
	 * NullPointerException.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private PlayListData playListData;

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

	public PlayListData getPlayListData() {
		return playListData;
	}

	public void setPlayListData(PlayListData playListData) {
		this.playListData = playListData;
	}
}
