/*
 * Holds three Razorpay checkout values, mapping camelCase properties onto the snake_case JSON keys
 * razorpay_signature, razorpay_order_id and razorpay_payment_id.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class VerifyData(
    @SerializedName("razorpay_signature") var razorpaySignature: String? = null,
    @SerializedName("razorpay_order_id") var razorpayOrderId: String? = null,
    @SerializedName("razorpay_payment_id") var razorpayPaymentId: String? = null
)
