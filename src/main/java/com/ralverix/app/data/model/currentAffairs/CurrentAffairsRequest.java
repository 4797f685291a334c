/*
 * Wraps a current-affairs list request as Gson writes it: the query fields under data and a token
 * beside them, not inside.
 */
package com.ralverix.app.data.model.currentAffairs;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CurrentAffairsRequest {

	/**
	 * The field name differs from the key; the annotation makes it serialize as data.
	 */
	@SerializedName("data")
	private CurrentAffairsRequestData currentAffairsRequestData;
	@SerializedName("token")
	private String token;

	public CurrentAffairsRequestData getCurrentAffairsRequestData() {
		return currentAffairsRequestData;
	}

	public void setCurrentAffairsRequestData(CurrentAffairsRequestData currentAffairsRequestData) {
		this.currentAffairsRequestData = currentAffairsRequestData;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
