/*
 * Wraps an order reply: a numeric code, error flag, status and message around the OrderV2Data
 * payload.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an absent payload leaves data null.
 */
data class OrderResponseData(
    @SerializedName("code")
    val code: Int?=null,
    @SerializedName("data")
    val data: OrderV2Data?=null,
    @SerializedName("message")
    val message: String?=null,
    @SerializedName("error")
    val error: Boolean?=null,
    @SerializedName("status")
    val status: String?=null
)
