/*
 * Gson-mapped record of one sub-feature's name, icon and id; absent JSON keys leave fields null.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class SubFeaturesItem(

	@SerializedName("featureName") val featureName: String? = null,

	@SerializedName("featureIcon") val featureIcon: String? = null,

	@SerializedName("featureId") val featureId: Int? = null
)
