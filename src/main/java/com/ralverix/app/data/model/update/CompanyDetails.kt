/*
 * Gson model of company contact links, logo and banner list, nested inside CompanyData under the
 * additionalInfo key.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class CompanyDetails(
    @SerializedName("website") val website: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("whatsApp") val whatsApp: Any? = null, // Can be anything
    @SerializedName("companyLogo") val companyLogo: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("youTube") val youTube: String? = null,
    @SerializedName("telegram") val telegram: String? = null,
    @SerializedName("mobileNo") val mobileNo: Long? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("bannerImages") val bannerImages: List<Any> = ArrayList(),
    @SerializedName("isUniversityEnabled") val isUniversityEnabled: Boolean? = true
)
