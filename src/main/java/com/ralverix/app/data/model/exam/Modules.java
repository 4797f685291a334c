/*
 * Holds one module record as Gson reads it, with every field kept as a String. Gson's string
 * adapter also accepts JSON numbers and booleans into these fields as text. So a score, flag,
 * version or timestamp reaches callers unparsed, and any arithmetic or comparison on it needs the
 * caller's own parsing.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Modules {

	@SerializedName("moduleId")
	private String moduleId;
	@SerializedName("moduleName")
	private String moduleName;
	@SerializedName("moduleType")
	private String moduleType;
	@SerializedName("description")
	private String description;
	/**
	 * The question fields arrive as whatever text the server sends; this class neither parses nor
	 * checks them.
	 */
	@SerializedName("questionSet")
	private String questionSet;
	@SerializedName("questionsData")
	private String questionsData;
	@SerializedName("attemptedQuestionsData")
	private String attemptedQuestionsData;
	/**
	 * Kept as text, so a caller that sums or compares scores must parse it first and handle a null
	 * or non-numeric value.
	 */
	@SerializedName("moduleMaxScore")
	private String moduleMaxScore;
	/**
	 * A String rather than a boolean, so callers compare its text and do not get a Java truth
	 * value.
	 */
	@SerializedName("active")
	private String active;
	@SerializedName("createdBy")
	private String createdBy;
	@SerializedName("createDateTime")
	private String createDateTime;
	/**
	 * The version arrives as text like every other field here; any comparison between versions is
	 * left to the caller.
	 */
	@SerializedName("version")
	private String version;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleType() {
		return moduleType;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getQuestionSet() {
		return questionSet;
	}

	public void setQuestionSet(String questionSet) {
		this.questionSet = questionSet;
	}

	public String getQuestionsData() {
		return questionsData;
	}

	public void setQuestionsData(String questionsData) {
		this.questionsData = questionsData;
	}

	public String getAttemptedQuestionsData() {
		return attemptedQuestionsData;
	}

	public void setAttemptedQuestionsData(String attemptedQuestionsData) {
		this.attemptedQuestionsData = attemptedQuestionsData;
	}

	public String getModuleMaxScore() {
		return moduleMaxScore;
	}

	public void setModuleMaxScore(String moduleMaxScore) {
		this.moduleMaxScore = moduleMaxScore;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreateDateTime() {
		return createDateTime;
	}

	public void setCreateDateTime(String createDateTime) {
		this.createDateTime = createDateTime;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
