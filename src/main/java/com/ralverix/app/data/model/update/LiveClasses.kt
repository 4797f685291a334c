/*
 * Gson model naming a live classes section and whether it is enabled.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class LiveClasses(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null
)
