package com.ralverix.app.data.model.saveTest;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * A finished test sent for scoring (answers: question id to the chosen option keys), or, without answers, a request for its analysis.
 */
public class SaveTestData {

	@SerializedName("authToken")
	private String authToken;
	@SerializedName("testId")
	private String testId;
	@SerializedName("answers")
	private Map<String,List<String>> answers;

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public Map<String,List<String>> getAnswers() {
		return answers;
	}

	public void setAnswers(Map<String,List<String>> answers) {
		this.answers = answers;
	}
}
