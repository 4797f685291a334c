package com.ralverix.app.data.model.testListing;

import com.google.gson.annotations.SerializedName;
import com.idanatz.oneadapter.Diffable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TestListItem implements Diffable {

	@SerializedName("testId")
	private String testId;
	@SerializedName("testName")
	private String testName;
	@SerializedName("userName")
	private String userName;
	@SerializedName("password")
	private String password;
	@SerializedName("startTime")
	private String startTime;
	@SerializedName("locked")
	private boolean locked;

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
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
