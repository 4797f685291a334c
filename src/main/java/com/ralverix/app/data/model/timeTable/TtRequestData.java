/*
 * Holds the date range and course id for a timetable request; the dates are plain strings whose
 * format this class never checks.
 */
package com.ralverix.app.data.model.timeTable;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TtRequestData {

	@SerializedName("startDate")
	private String startDate;
	/**
	 * Boxed, so under Gson's default settings a null course id is left out of the JSON.
	 */
	@SerializedName("courseId")
	private Integer courseId;
	@SerializedName("endDate")
	private String endDate;

	public TtRequestData() {
	}

	/**
	 * Arguments go start date, course id, end date; swapping the two date strings still compiles.
	 */
	public TtRequestData(String startDate, Integer courseId, String endDate) {
		this.startDate = startDate;
		this.courseId = courseId;
		this.endDate = endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public Integer getCourseId() {
		return courseId;
	}

	public void setCourseId(Integer courseId) {
		this.courseId = courseId;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
