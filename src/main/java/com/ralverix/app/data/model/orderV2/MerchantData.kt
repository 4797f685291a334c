/*
 * Carries a merchant record that Gson fills from JSON, each property bound to the key named in its
 * @SerializedName annotation.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so isLive and active stay text rather than
 * booleans.
 */
data class MerchantData(
    @SerializedName("companyId")
    val companyId: String?=null,
    @SerializedName("isLive")
    val isLive: String?=null,
    @SerializedName("secretKey")
    val secretKey: String?=null,
    @SerializedName("merchantId")
    val merchantId: String?=null,
    @SerializedName("accessKey")
    val accessKey: String?=null,
    @SerializedName("active")
    val active: String?=null,
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("merchantType")
    val merchantType: String?=null
)
