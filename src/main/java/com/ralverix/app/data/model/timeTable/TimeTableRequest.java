/*
 * Request body for the timetable: a TtRequestData under data and the token beside it.
 */
package com.ralverix.app.data.model.timeTable;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TimeTableRequest {

	@SerializedName("data")
	private TtRequestData data;
	@SerializedName("token")
	private String token;

	public TimeTableRequest() {
	}

	/**
	 * Leaves token null; setToken must be called to fill it.
	 */
	public TimeTableRequest(TtRequestData data) {
		this.data = data;
	}

	public TtRequestData getData() {
		return data;
	}

	public void setData(TtRequestData data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
