package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ModuleBodyWrapper {

	@SerializedName("moduleRequest")
	private ModuleRequest moduleRequest;

	public ModuleRequest getModuleRequest() {
		return moduleRequest;
	}

	public void setModuleRequest(ModuleRequest moduleRequest) {
		this.moduleRequest = moduleRequest;
	}
}
