/*
 * Gson model of a company record, with its flags and versions kept as strings.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class CompanyData(
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("additionalInfo") val companyDetails: CompanyDetails? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("minAppVersion") val minAppVersion: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("isRegUniversityEnabled") val isRegUniversityEnabled: String? = "0",
    @SerializedName("isOTPLoginEnabled") val isOTPLoginEnabled: String? = "0",
    @SerializedName("isEasebuzzEnabled") val isEasebuzzEnabled: String? = "0"
)
