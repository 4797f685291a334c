/*
 * Wraps a page request for job notices. The PageParams with page and limit goes under "data" and
 * the session token goes under "token".
 */
package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class JobRequest {

	@SerializedName("data")
	private PageParams data;
	@SerializedName("token")
	private String token;

	public JobRequest() {
	}

	public JobRequest(PageParams data, String token) {
		this.data = data;
		this.token = token;
	}

	public PageParams getData() {
		return data;
	}

	public void setData(PageParams data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
