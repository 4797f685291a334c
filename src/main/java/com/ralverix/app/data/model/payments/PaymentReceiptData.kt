/*
 * Wraps the receipt list that Gson reads from the "data" field.
 */
package com.ralverix.app.data.model.payments

import com.google.gson.annotations.SerializedName

data class PaymentReceiptData(

    @field:SerializedName("data")
    val paymentReceiptData: ArrayList<PaymentReceipt>? = null
)
