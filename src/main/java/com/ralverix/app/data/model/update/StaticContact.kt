/*
 * Holds a support email, two phone numbers, a full address and a map link, mapped from JSON by
 * Gson.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * Any absent key leaves its field null.
 */
data class StaticContact(
	@SerializedName("supportEmail") val supportEmail: String? = null,
	@SerializedName("phoneNumber") val phoneNumber: String? = null,
	@SerializedName("alternatePhoneNumber") val alternatePhoneNumber: String? = null,
	@SerializedName("fullAddress") val fullAddress: String? = null,
	@SerializedName("googelMapLink") val googelMapLink: String? = null
)
