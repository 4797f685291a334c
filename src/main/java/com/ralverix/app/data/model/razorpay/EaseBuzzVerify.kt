/*
 * Gson-mapped payload holding an amount, company and candidate ids, and a transaction id; every
 * field defaults to null.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class EaseBuzzVerify (

	@SerializedName("amount")
	val amount : String? = null,

	@SerializedName("companyId")
	val companyId : Int? = null,

	@SerializedName("candidateId")
	val candidateId : Int? = null,

	@SerializedName("transactionId")
	val transactionId : String? = null
)
