/*
 * Wraps one Data record with its status code, error flag and message.
 */
package com.ralverix.app.data.model.profile.response

data class ProfileResponse(
    val code: Int,
    val data: Data,
    val error: Boolean,
    val message: String,
    val status: String
)
