package com.ralverix.app.data.model.timeTable;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TimeTableData {

	@SerializedName("timeTableData")
	private List<TimeTableDataItem> timeTableData;

	public List<TimeTableDataItem> getTimeTableData() {
		return timeTableData;
	}

	public void setTimeTableData(List<TimeTableDataItem> timeTableData) {
		this.timeTableData = timeTableData;
	}
}
