/*
 * Wraps one PrivacyPolicyData with the reply's code, error flag, message and status.
 */
package com.ralverix.app.data.model.privacyPolicyModel

data class PrivacyPolicyResponse(
    val code: Int,
    val data: PrivacyPolicyData,
    val error: Boolean,
    val message: String,
    val status: String
)
