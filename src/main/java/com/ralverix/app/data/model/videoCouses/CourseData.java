package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CourseData {

	@SerializedName("courseList")
	private List<CourseListItem> courseList;

	public List<CourseListItem> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<CourseListItem> courseList) {
		this.courseList = courseList;
	}
}
