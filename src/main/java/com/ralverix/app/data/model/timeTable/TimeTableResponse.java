/*
 * Envelope for the timetable reply; the day list sits one level deeper, at data.timeTableData,
 * inside TimeTableData.
 */
package com.ralverix.app.data.model.timeTable;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TimeTableResponse {

	/**
	 * Boxed; null when absent, so avoid unboxing it directly.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private TimeTableData data;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public TimeTableData getData() {
		return data;
	}

	public void setData(TimeTableData data) {
		this.data = data;
	}
}
