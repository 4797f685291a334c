/*
 * Pairs a Data payload with a token string, and neither may be null.
 */
package com.ralverix.app.data.model.profile.request

data class ProfileData(
    val data: Data,
    val token: String
)
