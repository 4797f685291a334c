/*
 * One day of the timetable: the day label and the classes held that day, each parsed as the same
 * VideoListItem used for video listings.
 */
package com.ralverix.app.data.model.timeTable;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TimeTableDataItem {

	@SerializedName("day")
	private String day;
	/**
	 * Null when the classes key is missing; an empty JSON array gives an empty list.
	 */
	@SerializedName("classes")
	private List<com.ralverix.app.data.model.videoCouses.VideoListItem> classes;

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public List<com.ralverix.app.data.model.videoCouses.VideoListItem> getClasses() {
		return classes;
	}

	public void setClasses(List<com.ralverix.app.data.model.videoCouses.VideoListItem> classes) {
		this.classes = classes;
	}
}
