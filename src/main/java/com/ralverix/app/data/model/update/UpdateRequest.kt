/*
 * Wrapper for the request body that nests the request fields under a "data" JSON key.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class UpdateRequest (
    @SerializedName("data") val data : UpdateRequestData? = null
)
