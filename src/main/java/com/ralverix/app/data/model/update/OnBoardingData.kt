/*
 * Carries onboarding colors, heading, intro text and image fields that Gson maps from same-named
 * JSON keys.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * Colors and the image ratio stay raw strings, left for callers to parse.
 */
data class OnBoardingData(
	@SerializedName("backgroundColor") val backgroundColor: String? = null,
	@SerializedName("headingColor") val headingColor: String? = null,
	@SerializedName("headingText") val headingText: String? = null,
	@SerializedName("introDescription") val introDescription: String? = null,
	@SerializedName("introColor") val introColor: String? = null,
	@SerializedName("introImage") val introImage: String? = null,
	@SerializedName("introImageRatio") val introImageRatio: String? = null,


)
