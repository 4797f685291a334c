package com.ralverix.app.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class LoginWrapper {

	@SerializedName("request")
	private LoginRequest request;

	public LoginRequest getRequest() {
		return request;
	}

	public void setRequest(LoginRequest request) {
		this.request = request;
	}
}
