/*
 * Holds one privacy policy record, with all six fields kept as strings.
 */
package com.ralverix.app.data.model.privacyPolicyModel

data class PrivacyPolicyData(
    val active: String,
    val companyId: String,
    val policy: String,
    val policyDate: String,
    val policyId: String,
    val policyType: String
)
