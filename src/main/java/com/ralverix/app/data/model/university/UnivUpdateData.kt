/*
 * Gson request body of integer ids; each id is optional, and Gson by default leaves null fields
 * out of the JSON.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class UnivUpdateData(
    @SerializedName("universityId") val universityId: Int? = null,
    @SerializedName("branchId") val branchId: Int? = null,
    @SerializedName("semesterId") val semesterId: Int? = null,
    @SerializedName("companyId") val companyId: Int? = null,
    @SerializedName("candidateId") val candidateId: Int? = null
)
