/*
 * Carries one module request to the server, putting the payload under the JSON key "data" and the
 * session token under "token". Gson fills or reads both through plain fields, and callers set them
 * before the request is sent.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ModuleRequest {

	@SerializedName("data")
	private ModuleRequestData moduleRequestData;
	@SerializedName("token")
	private String token;

	public ModuleRequestData getModuleRequestData() {
		return moduleRequestData;
	}

	public void setModuleRequestData(ModuleRequestData moduleRequestData) {
		this.moduleRequestData = moduleRequestData;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
