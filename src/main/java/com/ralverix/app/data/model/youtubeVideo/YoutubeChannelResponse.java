/*
 * Holds one server reply: a status code, a message, and the DataItem list under data.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class YoutubeChannelResponse {

	/**
	 * Boxed: a missing key leaves it null, and comparing it with an int then throws
	 * NullPointerException.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * A reply without this key leaves the list null, not empty.
	 */
	@SerializedName("data")
	private List<DataItem> data;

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

	public List<DataItem> getData() {
		return data;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}
}
