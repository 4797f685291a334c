package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * Price fields mirror CouponData, with the coupon itself nested under couponData.
 */
data class CouponResponseData(
	@SerializedName("applied")
	val applied: Boolean? = null,
	@SerializedName("oldPrice")
	val oldPrice: Int? = null,
	@SerializedName("discountAmount")
	val discountAmount: Int? = null,
	@SerializedName("newPrice")
	val newPrice: Int? = null,
	@SerializedName("couponData")
	val couponData: CouponData? = null,
	@SerializedName("message")
	val message: String? = null
)
