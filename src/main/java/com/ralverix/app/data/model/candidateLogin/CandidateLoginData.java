/*
 * Carries the candidate that Gson reads from a login answer's data object: identity and contact
 * strings, the auth token, and the chosen university, branch and semester as nested objects. The
 * setters let callers fill or change it in code, and any key missing from the JSON leaves its
 * field null.
 */
package com.ralverix.app.data.model.candidateLogin;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in candidate as the server returns it.
 */
public class CandidateLoginData {

	@SerializedName("candidateId")
	private String candidateId;
	@SerializedName("name")
	private String name;
	@SerializedName("email")
	private String email;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("password")
	private String password;
	/**
	 * The token string as the server sent it; this class neither checks nor refreshes it.
	 */
	@SerializedName("authToken")
	private String authToken;
	/**
	 * The university, branch and sem keys are parsed as UniversityListItem, BranchListItem and
	 * SemesterListItem objects, so each must arrive as a JSON object of that type's shape, not as
	 * a bare id.
	 */
	@SerializedName("university")
	private com.ralverix.app.data.model.university.UniversityListItem university;
	@SerializedName("branch")
	private com.ralverix.app.data.model.university.BranchListItem branch;
	@SerializedName("sem")
	private com.ralverix.app.data.model.university.SemesterListItem sem;

	public String getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(String candidateId) {
		this.candidateId = candidateId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public com.ralverix.app.data.model.university.UniversityListItem getUniversity() {
		return university;
	}

	public void setUniversity(com.ralverix.app.data.model.university.UniversityListItem university) {
		this.university = university;
	}

	public com.ralverix.app.data.model.university.BranchListItem getBranch() {
		return branch;
	}

	public void setBranch(com.ralverix.app.data.model.university.BranchListItem branch) {
		this.branch = branch;
	}

	public com.ralverix.app.data.model.university.SemesterListItem getSem() {
		return sem;
	}

	public void setSem(com.ralverix.app.data.model.university.SemesterListItem sem) {
		this.sem = sem;
	}
}
