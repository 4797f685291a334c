/*
 * Holds the fields of one help or support query sent to the server, usually nested in HelpRequest
 * under "data". Callers build it either with the full constructor or with the empty one followed
 * by setters.
 */
package com.ralverix.app.data.model.help;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HelpData {

	@SerializedName("companyId")
	private String companyId;
	@SerializedName("name")
	private String name;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("query")
	private String query;
	/**
	 * Boxed, so a status left null is dropped from the JSON by Gson's default output rather than
	 * being sent as zero.
	 */
	@SerializedName("status")
	private Integer status;
	@SerializedName("source")
	private String source;
	@SerializedName("candidateId")
	private String candidateId;
	@SerializedName("email")
	private String email;
	@SerializedName("queryType")
	private String queryType;

	/**
	 * Leaves every field null so that Gson or a caller can fill it afterwards.
	 */
	public HelpData() {
	}

	/**
	 * Takes the nine values in field order. Seven of them are Strings, so swapping two of them,
	 * such as name and email, still compiles and sends the wrong data.
	 */
	public HelpData(String companyId, String name, String mobile, String query, Integer status, String source, String candidateId, String email, String queryType) {
		this.companyId = companyId;
		this.name = name;
		this.mobile = mobile;
		this.query = query;
		this.status = status;
		this.source = source;
		this.candidateId = candidateId;
		this.email = email;
		this.queryType = queryType;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(String candidateId) {
		this.candidateId = candidateId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
}
