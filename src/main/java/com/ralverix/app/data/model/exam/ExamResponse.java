/*
 * Maps an exam answer: code, message and the list of Modules under data.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class ExamResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * A list that is null when the key is missing; its order follows the JSON array.
	 */
	@SerializedName("data")
	private List<Modules> data;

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

	public List<Modules> getData() {
		return data;
	}

	public void setData(List<Modules> data) {
		this.data = data;
	}
}
