/*
 * Gson-parsed display settings: two color strings, a font name, a theme and a dark-mode flag.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * A nullable darkMode keeps a missing flag distinct from an explicit false.
 */
data class UiConfiguration(

	@SerializedName("colorPrimary") val colorPrimary: String? = null,

	@SerializedName("fontName") val fontName: String? = null,

	@SerializedName("colorSecondary") val colorSecondary: String? = null,

	@SerializedName("theme") val theme: String? = null,

	@SerializedName("darkMode") val darkMode: Boolean? = null
)
