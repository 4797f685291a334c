/*
 * Carries Paykun and Razorpay settings and a not-activated message, mapped by Gson from JSON.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * Both provider flags are nullable Booleans, so null is distinct from false.
 */
data class PaymentConfiguration(
	@SerializedName("paykunMerchantID") val paykunMerchantID: String? = null,
	@SerializedName("razorPayKey") val razorPayKey: String? = null,
	@SerializedName("paymentNotActivatedMessage") val paymentNotActivatedMessage: String? = null,
	@SerializedName("paykunDeviceAccessKey") val paykunDeviceAccessKey: String? = null,
	@SerializedName("isPaykun") val isPaykun: Boolean? = null,
	@SerializedName("isRazorPay") val isRazorPay: Boolean? = null
)
