/*
 * Maps a login answer: Gson fills code and message and reads the data object into a
 * CandidateLoginData.
 */
package com.ralverix.app.data.model.candidateLogin;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CandidateLoginResponse {

	/**
	 * Integer rather than int, so a missing code stays null instead of reading as 0.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * The field name differs from the JSON key; only the annotation ties it to data.
	 */
	@SerializedName("data")
	private CandidateLoginData candidateLoginData;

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

	public CandidateLoginData getCandidateLoginData() {
		return candidateLoginData;
	}

	public void setCandidateLoginData(CandidateLoginData candidateLoginData) {
		this.candidateLoginData = candidateLoginData;
	}
}
