package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ModuleRequestData {

	@SerializedName("moduleIds")
	private List<String> moduleIds;

	public List<String> getModuleIds() {
		return moduleIds;
	}

	public void setModuleIds(List<String> moduleIds) {
		this.moduleIds = moduleIds;
	}
}
