/*
 * Gson-mapped version-check result: the latest version string, a string-typed force-update field,
 * and nested company and app configuration objects.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class UpdateData(

	@SerializedName("latestVersion") val latestVersion: String? = null,

	@SerializedName("forceUpdate") val forceUpdate: String? = null,

	@SerializedName("companyData") val companyData: CompanyData? = null,

	@SerializedName("appConfig") val appConfig: AppConfig? = null
)
