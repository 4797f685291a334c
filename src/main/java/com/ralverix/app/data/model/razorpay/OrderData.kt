/*
 * Gson model pairing merchant data with an order; either may be absent and stays null.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("merchantData") val merchantData: MerchantData? = null,
    @SerializedName("order") val order: Order? = null
)
