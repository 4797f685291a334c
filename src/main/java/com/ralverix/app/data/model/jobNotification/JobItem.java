package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;
import com.idanatz.oneadapter.Diffable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class JobItem implements Diffable {

	@SerializedName("jobId")
	private String jobId;
	@SerializedName("title")
	private String title;
	@SerializedName("department")
	private String department;
	@SerializedName("lastDate")
	private String lastDate;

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

	/** Identity of the item in the list: the identity hash of this instance. */
	@Override
	public long getUniqueIdentifier() {
		return System.identityHashCode(this);
	}

	/** Never the same content, so the list always redraws the row. */
	@Override
	public boolean areContentTheSame(Object other) {
		return false;
	}
}
