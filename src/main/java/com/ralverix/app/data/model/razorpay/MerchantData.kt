/*
 * Gson model of merchant settings in which every field is nullable and flags such as isLive and
 * active are strings rather than booleans, so callers must parse them.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

/**
 * merchantType is Any?, so its type depends on the JSON value Gson finds.
 */
data class MerchantData (

	@SerializedName("companyId")
	val companyId : String? = null,

	@SerializedName("isLive")
	val isLive : String? = null,

	@SerializedName("secretKey")
	val secretKey : String? = null,

	@SerializedName("merchantId")
	val merchantId : String? = null,

	@SerializedName("accessKey")
	val accessKey : String? = null,

	@SerializedName("active")
	val active : String? = null,

	@SerializedName("id")
	val id : String? = null,

	@SerializedName("merchantType")
	val merchantType : Any? = null
)
