/*
 * Holds the reply for a page of job notices: a code, a message and a list of JobItem under "data".
 * JobItem reports its identity hash as its id and never matches on content, so the list redraws
 * every row it is given.
 */
package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class JobNotificationResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private List<JobItem> data;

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

	public List<JobItem> getData() {
		return data;
	}

	public void setData(List<JobItem> data) {
		this.data = data;
	}
}
