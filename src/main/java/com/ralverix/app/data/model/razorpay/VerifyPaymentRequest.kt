/*
 * Request body that nests a VerifyData object under the JSON key data.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class VerifyPaymentRequest(
    @SerializedName("data") var data: VerifyData? = null
)
