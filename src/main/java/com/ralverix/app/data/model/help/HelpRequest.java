/*
 * Wraps a HelpData payload under "data" with the session token under "token" for a help query. The
 * two-argument constructor and the setters give the same result.
 */
package com.ralverix.app.data.model.help;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HelpRequest {

	@SerializedName("data")
	private HelpData data;
	@SerializedName("token")
	private String token;

	public HelpRequest() {
	}

	public HelpRequest(HelpData data, String token) {
		this.data = data;
		this.token = token;
	}

	public HelpData getData() {
		return data;
	}

	public void setData(HelpData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
