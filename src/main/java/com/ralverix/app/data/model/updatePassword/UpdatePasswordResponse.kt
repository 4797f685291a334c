/*
 * Password-update reply whose fields map from JSON keys matching their names.
 */
package com.ralverix.app.data.model.updatePassword

data class UpdatePasswordResponse(
    val code: Int,
    val data: List<Any>,
    val error: Boolean,
    val message: String,
    val status: String
)
