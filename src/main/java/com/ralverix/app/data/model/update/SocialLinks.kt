/*
 * Holds YouTube, Facebook and Telegram link strings plus a contact email, mapped from JSON by
 * Gson.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class SocialLinks(
	@SerializedName("youtube") val youtube: String? = null,
	@SerializedName("contactEmail") val contactEmail: String? = null,
	@SerializedName("facebook") val facebook: String? = null,
	@SerializedName("telegram") val telegram: String? = null
)
