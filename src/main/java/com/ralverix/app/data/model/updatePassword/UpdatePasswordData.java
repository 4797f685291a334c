/*
 * Password change payload: the candidate id, the old password and the new password, sent inside
 * UpdatePasswordRequest under its data key.
 */
package com.ralverix.app.data.model.updatePassword;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class UpdatePasswordData {

	@SerializedName("candidateId")
	private String candidateId;
	@SerializedName("oldPassword")
	private String oldPassword;
	@SerializedName("newPassword")
	private String newPassword;

	public UpdatePasswordData() {
	}

	/**
	 * The order is candidateId, oldPassword, newPassword; all three are Strings, so passing the
	 * old and new passwords the wrong way round compiles and sends them reversed.
	 */
	public UpdatePasswordData(String candidateId, String oldPassword, String newPassword) {
		this.candidateId = candidateId;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	public String getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(String candidateId) {
		this.candidateId = candidateId;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
