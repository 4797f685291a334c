/*
 * Holds the server's reply to the home-layout request: a numeric code, a message and, under
 * "data", a HomeLayoutData that carries the list of LayoutItem sections. Any field may be null
 * when the server omits it.
 */
package com.ralverix.app.data.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HomeLayoutResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private HomeLayoutData data;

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

	public HomeLayoutData getData() {
		return data;
	}

	public void setData(HomeLayoutData data) {
		this.data = data;
	}
}
