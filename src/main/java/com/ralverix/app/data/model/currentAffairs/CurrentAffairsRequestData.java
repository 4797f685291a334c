/*
 * Holds the query of a current-affairs request as Gson writes it to JSON: company, candidate and
 * course ids, paging, a search string, a language and whether to skip descriptions.
 */
package com.ralverix.app.data.model.currentAffairs;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CurrentAffairsRequestData {

	@SerializedName("companyId")
	private String companyId;
	/**
	 * limit and offset are Strings, so they are sent as JSON strings, such as "10" and "20", not
	 * as numbers; left unset, they stay null.
	 */
	@SerializedName("limit")
	private String limit;
	@SerializedName("offset")
	private String offset;
	/**
	 * A primitive boolean, so it is always written, as false when never set.
	 */
	@SerializedName("skipDescription")
	private boolean skipDescription;
	@SerializedName("searchString")
	private String searchString;
	/**
	 * The Java field is langCode but the JSON key is language; renaming the field does not change
	 * the key.
	 */
	@SerializedName("language")
	private String langCode;
	@SerializedName("candidateId")
	private String candidateId;

	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

	public String getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(String candidateId) {
		this.candidateId = candidateId;
	}
	/**
	 * Declared among the methods, but Gson picks up every non-static, non-transient field wherever
	 * it sits, so courseId is serialized like the rest.
	 */
	@SerializedName("courseId")
	private String courseId;

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public boolean isSkipDescription() {
		return skipDescription;
	}

	public void setSkipDescription(boolean skipDescription) {
		this.skipDescription = skipDescription;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
}
