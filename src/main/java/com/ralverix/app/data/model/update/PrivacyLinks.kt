/*
 * Holds terms, privacy and refund link strings, mapped from JSON by Gson.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class PrivacyLinks(
	@SerializedName("terms") val terms: String? = null,
	@SerializedName("privacy") val privacy: String? = null,
	@SerializedName("refund") val refund: String? = null
)
