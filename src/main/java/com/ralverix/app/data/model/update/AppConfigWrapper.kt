/*
 * Outer envelope that carries AppConfig under the JSON key "appConfig".
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class AppConfigWrapper(
    @SerializedName("appConfig") val appConfig: AppConfig? = null
)
