/*
 * Holds the result of applying a coupon: whether it applied, the old and new prices, the discount
 * and the coupon itself.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * Prices here are Float, unlike CouponData's Int prices, so fractional amounts parse.
 */
data class CouponResponseData(
	@SerializedName("applied")
	val applied: Boolean? = null,
	@SerializedName("oldPrice")
	val oldPrice: Float? = null,
	@SerializedName("discountAmount")
	val discountAmount: Float? = null,
	@SerializedName("newPrice")
	val newPrice: Float? = null,
	@SerializedName("couponData")
	val couponData: CouponData? = null,
	@SerializedName("message")
	val message: String? = null
)
