/*
 * Gson fills this order response holder with merchant, coupon and order sections, a status code
 * and key, access and environment strings.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON fields stay null, or 0 for status.
 */
data class OrderV2Data(

    @field:SerializedName("merchantData")
    val merchantData: MerchantData? = null,

    @field:SerializedName("couponData")
    val couponData: CouponData? = null,

    @field:SerializedName("order")
    val order: Order? = null,

    @field:SerializedName("status")
    val status: Int? = 0,

    @field:SerializedName("key")
    val key: String? = null,

    @field:SerializedName("access_key")
    val accessKey: String? = null,

    @field:SerializedName("environment")
    val environment: String? = null
)
