/*
 * Gson parses the envelope of a coupon call into this class.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * It holds a code, status, message and error flag beside the data payload.
 */
data class CouponResponse(
	@SerializedName("code")
	val code: Int? = null,
	@SerializedName("data")
	val data: CouponResponseData? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("error")
	val error: Boolean? = null,
	@SerializedName("status")
	val status: String? = null
)
