/*
 * Models an order as Gson reads it from snake_case JSON, with @SerializedName mapping keys such as
 * amount_paid and created_at onto camelCase properties and nesting Notes for its identifiers.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * receipt and offerId are typed Any?, so Gson keeps whatever JSON value arrives there, whether
 * string, number, object or null.
 */
data class Order(
    @SerializedName("amount")
    val amount: Int?=null,
    @SerializedName("amount_paid")
    val amountPaid: Int?=null,
    @SerializedName("notes")
    val notes: Notes?=null,
    @SerializedName("created_at")
    val createdAt: Int?=null,
    @SerializedName("amount_due")
    val amountDue: Int?=null,
    @SerializedName("currency")
    val currency: String?=null,
    @SerializedName("receipt")
    val receipt: Any?=null,
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("entity")
    val entity: String?=null,
    @SerializedName("offer_id")
    val offerId: Any?=null,
    @SerializedName("status")
    val status: String?=null,
    @SerializedName("attempts")
    val attempts: Int?=null
)
