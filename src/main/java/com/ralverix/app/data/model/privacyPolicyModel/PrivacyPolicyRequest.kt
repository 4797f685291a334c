package com.ralverix.app.data.model.privacyPolicyModel

import com.google.gson.annotations.SerializedName

/**
 * Request body wrapping a privacy policy's company ID and policy type.
 */
data class PrivacyPolicyRequest(
    @SerializedName("data")
    val data: PrivacyPolicyRequestData? = null
)
