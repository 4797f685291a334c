/*
 * Wraps UnivUpdateData under the JSON key "data" for Gson.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class UnivUpdateRequest(
    @SerializedName("data") val data: UnivUpdateData? = null
)
