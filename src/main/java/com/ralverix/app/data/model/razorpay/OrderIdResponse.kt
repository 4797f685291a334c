/*
 * Gson envelope carrying an OrderData payload under the data key, alongside a code, message, error
 * flag and status; any missing key stays null.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class OrderIdResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: OrderData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("status") val status: String? = null
)
