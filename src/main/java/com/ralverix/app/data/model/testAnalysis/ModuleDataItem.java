package com.ralverix.app.data.model.testAnalysis;

import com.google.gson.annotations.SerializedName;
import com.idanatz.oneadapter.Diffable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ModuleDataItem implements Diffable {

	@SerializedName("moduleName")
	private String moduleName;
	@SerializedName("totalQuestions")
	private int totalQuestions;
	@SerializedName("attemptedQuestions")
	private int attemptedQuestions;
	@SerializedName("correctAnswers")
	private int correctAnswers;
	@SerializedName("score")
	private float score;
	@SerializedName("maxScore")
	private float maxScore;

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public int getTotalQuestions() {
		return totalQuestions;
	}

	public void setTotalQuestions(int totalQuestions) {
		this.totalQuestions = totalQuestions;
	}

	public int getAttemptedQuestions() {
		return attemptedQuestions;
	}

	public void setAttemptedQuestions(int attemptedQuestions) {
		this.attemptedQuestions = attemptedQuestions;
	}

	public int getCorrectAnswers() {
		return correctAnswers;
	}

	public void setCorrectAnswers(int correctAnswers) {
		this.correctAnswers = correctAnswers;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public float getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(float maxScore) {
		this.maxScore = maxScore;
	}

	/** Identity of the item in the list: the identity hash of this instance. */
	@Override
	public long getUniqueIdentifier() {
		return System.identityHashCode(this);
	}

	/** Never the same content, so the list always redraws the row. */
	@Override
	public boolean areContentTheSame(Object other) {
		return false;
	}
}
