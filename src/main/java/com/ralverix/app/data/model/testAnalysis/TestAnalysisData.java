/*
 * Payload of a test analysis reply: one ModuleDataItem under testData and a list of ModuleDataItem
 * under moduleData, so both use the same count and score fields.
 */
package com.ralverix.app.data.model.testAnalysis;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TestAnalysisData {

	@SerializedName("testData")
	private ModuleDataItem testData;
	/**
	 * Null when the moduleData key is absent.
	 */
	@SerializedName("moduleData")
	private List<ModuleDataItem> moduleData;

	public ModuleDataItem getTestData() {
		return testData;
	}

	public void setTestData(ModuleDataItem testData) {
		this.testData = testData;
	}

	public List<ModuleDataItem> getModuleData() {
		return moduleData;
	}

	public void setModuleData(List<ModuleDataItem> moduleData) {
		this.moduleData = moduleData;
	}
}
