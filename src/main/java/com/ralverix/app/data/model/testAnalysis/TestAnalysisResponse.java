/*
 * Envelope for the test analysis reply, carrying a code, a message and a TestAnalysisData payload
 * under data.
 */
package com.ralverix.app.data.model.testAnalysis;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TestAnalysisResponse {

	/**
	 * Boxed, so a missing code reads as null; unboxing it would throw.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * Null if the reply has no data key.
	 */
	@SerializedName("data")
	private TestAnalysisData data;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public TestAnalysisData getData() {
		return data;
	}

	public void setData(TestAnalysisData data) {
		this.data = data;
	}
}
