/*
 * Maps a current-affairs list answer: code, message and, under data, a CurrentAffairsData that
 * holds the item list.
 */
package com.ralverix.app.data.model.currentAffairs;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CurrentResponse {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * The list sits one level down, in CurrentAffairsData.getCurrentAffairs(); either level can be
	 * null when its key is absent.
	 */
	@SerializedName("data")
	private CurrentAffairsData currentAffairsData;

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

	public CurrentAffairsData getCurrentAffairsData() {
		return currentAffairsData;
	}

	public void setCurrentAffairsData(CurrentAffairsData currentAffairsData) {
		this.currentAffairsData = currentAffairsData;
	}
}
