/*
 * Holds the fields of a login request that Gson writes as JSON: the credentials, a company id, the
 * app version, the login method, a notification token and free-form additional info, all filled by
 * callers through the setters.
 */
package com.ralverix.app.data.model.candidateLogin;

import com.google.gson.annotations.SerializedName;

/**
 * Login by password (loginVia 1) or by a verified OTP (loginVia 2).
 */
public class CandidateLoginRequestData {

	@SerializedName("username")
	private String username;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("password")
	private String password;
	@SerializedName("companyId")
	private String companyId;
	/**
	 * appVersion and loginVia are ints, so if never set they are written as 0, which is neither
	 * login method. String fields left unset stay null, and Gson's default settings leave null
	 * fields out of the output.
	 */
	@SerializedName("appVersion")
	private int appVersion;
	@SerializedName("loginVia")
	private int loginVia;
	@SerializedName("notificationToken")
	private String notificationToken;
	@SerializedName("additionalInfo")
	private String additionalInfo;

	public void setNotificationToken(String notificationToken) {
		this.notificationToken = notificationToken;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getNotificationToken() {
		return notificationToken;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public int getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}

	public int getLoginVia() {
		return loginVia;
	}

	public void setLoginVia(int loginVia) {
		this.loginVia = loginVia;
	}
}
