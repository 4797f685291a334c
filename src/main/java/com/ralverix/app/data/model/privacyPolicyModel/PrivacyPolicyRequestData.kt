/*
 * Gson writes these fields as companyId and policyType, and by default leaves out any null field.
 */
package com.ralverix.app.data.model.privacyPolicyModel

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyRequestData(
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("policyType")
    val policyType: String? = null
)
