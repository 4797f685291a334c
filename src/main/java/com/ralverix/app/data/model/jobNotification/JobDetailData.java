package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;

/**
 * A job notice in full: the list row's fields (JobItem) with its description and link.
 */
public class JobDetailData extends JobItem {
	@SerializedName("description")
	private String description;
	@SerializedName("link")
	private String link;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
