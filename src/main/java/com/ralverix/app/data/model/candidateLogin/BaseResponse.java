package com.ralverix.app.data.model.candidateLogin;

import com.google.gson.annotations.SerializedName;

/**
 * A plain answer: status code and message (and a payload where the call has one).
 */
public class BaseResponse<T> {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private T data;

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

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
