package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class YoutubeChannelData {

	@SerializedName("companyId")
	private String companyId;
	@SerializedName("pageToken")
	private String pageToken;

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getPageToken() {
		return pageToken;
	}

	public void setPageToken(String pageToken) {
		this.pageToken = pageToken;
	}
}
