package com.ralverix.app.data.model.carousel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The question of the day, its questions by language under the key "1".
 */
public class QuestionData implements java.io.Serializable {

	@SerializedName("1")
	private QuestionSet jsonMember1;

	public QuestionSet getJsonMember1() {
		return jsonMember1;
	}

	public void setJsonMember1(QuestionSet jsonMember1) {
		this.jsonMember1 = jsonMember1;
	}
}
