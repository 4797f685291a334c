/*
 * Carries the payload behind one home carousel entry as Gson reads it: a banner type plus course,
 * course-type, question and word-of-the-day data. Each key absent from the JSON leaves its field
 * null.
 */
package com.ralverix.app.data.model.carousel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class DisplayData implements java.io.Serializable {

	/**
	 * Kept as a raw string; this class does not check it against any set of values.
	 */
	@SerializedName("bannerType")
	private String bannerType;
	/**
	 * Because the class is Serializable, serializing it also writes each non-null field, so the
	 * classes of these fields must be Serializable as well or writing throws
	 * NotSerializableException.
	 */
	@SerializedName("courseData")
	private List<com.ralverix.app.data.model.videoCouses.CourseListItem> courseData;
	@SerializedName("courseTypeData")
	private com.ralverix.app.data.model.videoCouses.CourseTypeData courseTypeData;
	@SerializedName("questionData")
	private QuestionData questionData;
	@SerializedName("wordOfTheDay")
	private com.ralverix.app.data.model.wordDay.WordData wordOfTheDay;

	public String getBannerType() {
		return bannerType;
	}

	public void setBannerType(String bannerType) {
		this.bannerType = bannerType;
	}

	public List<com.ralverix.app.data.model.videoCouses.CourseListItem> getCourseData() {
		return courseData;
	}

	public void setCourseData(List<com.ralverix.app.data.model.videoCouses.CourseListItem> courseData) {
		this.courseData = courseData;
	}

	public com.ralverix.app.data.model.videoCouses.CourseTypeData getCourseTypeData() {
		return courseTypeData;
	}

	public void setCourseTypeData(com.ralverix.app.data.model.videoCouses.CourseTypeData courseTypeData) {
		this.courseTypeData = courseTypeData;
	}

	public QuestionData getQuestionData() {
		return questionData;
	}

	public void setQuestionData(QuestionData questionData) {
		this.questionData = questionData;
	}

	public com.ralverix.app.data.model.wordDay.WordData getWordOfTheDay() {
		return wordOfTheDay;
	}

	public void setWordOfTheDay(com.ralverix.app.data.model.wordDay.WordData wordOfTheDay) {
		this.wordOfTheDay = wordOfTheDay;
	}
}
