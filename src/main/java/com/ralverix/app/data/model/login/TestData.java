/*
 * Holds the test settings returned at login: the test id, the allowed modules and the duration.
 * All three are Strings, so a caller that needs a number or a list must parse the text itself.
 */
package com.ralverix.app.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TestData {

	@SerializedName("testId")
	private String testId;
	@SerializedName("allowedModules")
	private String allowedModules;
	/**
	 * The unit of the duration is not recorded in this class; it stays as the server's text.
	 */
	@SerializedName("duration")
	private String duration;

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getAllowedModules() {
		return allowedModules;
	}

	public void setAllowedModules(String allowedModules) {
		this.allowedModules = allowedModules;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
