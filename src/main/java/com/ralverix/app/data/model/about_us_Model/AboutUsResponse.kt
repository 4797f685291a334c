/*
 * Wraps an AboutUsData payload with a numeric code, error flag, message and status.
 */
package com.ralverix.app.data.model.about_us_Model

data class AboutUsResponse(
    val code: Int,
    val data: AboutUsData,
    val error: Boolean,
    val message: String,
    val status: String
)
