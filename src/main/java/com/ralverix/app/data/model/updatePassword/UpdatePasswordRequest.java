/*
 * Request body for a password change: the UpdatePasswordData under data and the token at the top
 * level.
 */
package com.ralverix.app.data.model.updatePassword;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class UpdatePasswordRequest {

	@SerializedName("data")
	private UpdatePasswordData data;
	@SerializedName("token")
	private String token;

	public UpdatePasswordRequest() {
	}

	/**
	 * Sets both parts at once; the no-argument constructor leaves both null for Gson or the
	 * setters to fill.
	 */
	public UpdatePasswordRequest(UpdatePasswordData data, String token) {
		this.data = data;
		this.token = token;
	}

	public UpdatePasswordData getData() {
		return data;
	}

	public void setData(UpdatePasswordData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
