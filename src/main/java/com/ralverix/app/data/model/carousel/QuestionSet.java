/*
 * Holds one question set in two languages, the English list under en and the Hindi list under hi,
 * each a list of exam Questions.
 */
package com.ralverix.app.data.model.carousel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class QuestionSet implements java.io.Serializable {

	/**
	 * Either list is null when its key is absent, so a set may carry only one language.
	 */
	@SerializedName("en")
	private List<com.ralverix.app.data.model.exam.Questions> en;
	@SerializedName("hi")
	private List<com.ralverix.app.data.model.exam.Questions> hi;

	public List<com.ralverix.app.data.model.exam.Questions> getEn() {
		return en;
	}

	public void setEn(List<com.ralverix.app.data.model.exam.Questions> en) {
		this.en = en;
	}

	public List<com.ralverix.app.data.model.exam.Questions> getHi() {
		return hi;
	}

	public void setHi(List<com.ralverix.app.data.model.exam.Questions> hi) {
		this.hi = hi;
	}
}
