package com.ralverix.app.data.model.carousel;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HomeCarouselRequest {

	@SerializedName("data")
	private RequestData data;
	@SerializedName("token")
	private String token;

	public RequestData getData() {
		return data;
	}

	public void setData(RequestData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
