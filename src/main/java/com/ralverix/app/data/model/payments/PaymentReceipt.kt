package com.ralverix.app.data.model.payments

import com.google.gson.annotations.SerializedName
import com.idanatz.oneadapter.Diffable

data class PaymentReceipt(

    @SerializedName("paymentSuccess")
    val paymentSuccess: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("payment_reciept")
    val paymentReciept: String? = null,

    @SerializedName("item")
    val item: ArrayList<ItemListItem> = ArrayList(),

    @SerializedName("orderedAt")
    val orderedAt: String? = null,

    @SerializedName("isShareable")
    val isShareable:Boolean?=true,
) : Diffable {

    /**
     * Always false, even against an equal receipt, so content never counts as unchanged.
     */
    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

    /**
     * Identity hash: equal or reparsed receipts get different ids, and ids can collide.
     */
    override fun getUniqueIdentifier(): Long {
        return System.identityHashCode(this).toLong()
    }
}
