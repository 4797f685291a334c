/*
 * Gson model holding the bottom bar background color string, null when absent.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class AppSectionConfiguration(
    @SerializedName("bottomBarBackgroundColor")
    val bottomBarBackgroundColor: String? = null
)
