/*
 * Wraps the home-layout request, putting the payload under "data" and the session token under
 * "token". The payload reuses the request data type from the currentAffairs package, so both
 * requests send the same body shape.
 */
package com.ralverix.app.data.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HomeLayoutRequest {

	/**
	 * This field uses the type from the currentAffairs model, so changing that class also changes
	 * this request.
	 */
	@SerializedName("data")
	private com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData data;
	@SerializedName("token")
	private String token;

	public HomeLayoutRequest() {
	}

	public HomeLayoutRequest(com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData data, String token) {
		this.data = data;
		this.token = token;
	}

	public com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData getData() {
		return data;
	}

	public void setData(com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
