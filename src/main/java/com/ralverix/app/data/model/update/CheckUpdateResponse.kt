/*
 * Gson envelope for the update-check reply: code, message, error and status wrap an UpdateData
 * payload, and any missing key leaves null.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class CheckUpdateResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: UpdateData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("status")
    val status: String? = null
)
