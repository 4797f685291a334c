package com.ralverix.app.data.model.profile.request;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Data {

	@SerializedName("candidateId")
	private String candidateId;

	public Data() {
	}

	public Data(String candidateId) {
		this.candidateId = candidateId;
	}

	public String getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(String candidateId) {
		this.candidateId = candidateId;
	}
}
