/*
 * Describes a study-material entry with a name, an enabled flag and sub-features; both the list
 * and its items may be null.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class StudyMaterial(

	@SerializedName("name") val name: String? = null,
	@SerializedName("subFeatures") val subFeatures: List<SubFeaturesItem?>? = null,
	@SerializedName("enabled") val enabled: Boolean? = null


)
