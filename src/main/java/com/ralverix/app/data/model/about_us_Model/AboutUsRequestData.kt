/*
 * Holds an optional companyId, null by default, which Gson maps to the JSON key companyId.
 */
package com.ralverix.app.data.model.about_us_Model

import com.google.gson.annotations.SerializedName

data class AboutUsRequestData(
    @SerializedName("companyId")
    val companyId: String? = null
)
