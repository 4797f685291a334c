package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class JobDetailData {

	@SerializedName("jobId")
	private String jobId;
	@SerializedName("title")
	private String title;
	@SerializedName("department")
	private String department;
	@SerializedName("lastDate")
	private String lastDate;
	@SerializedName("description")
	private String description;
	@SerializedName("link")
	private String link;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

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
