/*
 * Gson reads a coupon from JSON into this class, binding each property by its @SerializedName key.
 * Every property is nullable, so a key missing from the JSON stays null.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. The
 * couponData property nests another CouponData. Properties typed Any? take whatever JSON type
 * arrives: Gson gives a Double for a number or a map for an object, so callers must check the type
 * first.
 */
data class CouponData(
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
	@SerializedName("itemType")
	val itemType: Any? = null,
	@SerializedName("couponText")
	val couponText: String? = null,
	@SerializedName("discount")
	val discount: String? = null,
	@SerializedName("active")
	val active: String? = null,
	@SerializedName("couponId")
	val couponId: String? = null,
	@SerializedName("perUserCount")
	val perUserCount: Any? = null,
	@SerializedName("maxDiscount")
	val maxDiscount: Any? = null,
	@SerializedName("itemId")
	val itemId: String? = null,
	@SerializedName("createdAt")
	val createdAt: Any? = null,
	@SerializedName("companyId")
	val companyId: String? = null,
	@SerializedName("newUserOnly")
	val newUserOnly: Any? = null,
	@SerializedName("userCount")
	val userCount: Any? = null,
	@SerializedName("couponType")
	val couponType: String? = null,
	@SerializedName("minPrice")
	val minPrice: Any? = null,
	@SerializedName("validity")
	val validity: Any? = null,
	@SerializedName("candidateId")
	val candidateId: Any? = null
)
