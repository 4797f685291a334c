/*
 * Gson model placing an optional AboutUsRequestData under the JSON key "data". The no-argument
 * constructor builds a request whose data is null.
 */
package com.ralverix.app.data.model.about_us_Model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AboutUsRequest {
    @SerializedName("data")
    private final AboutUsRequestData data;

    public AboutUsRequest() {
        // Passing mask 1 with a null marker goes through the masked constructor.
        this(null, 1, null);
    }

    public AboutUsRequest(AboutUsRequestData data) {
        this.data=data;
    }

    // Bit 0 of mask set means data takes its default (null)
    public AboutUsRequest(AboutUsRequestData data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    public final AboutUsRequestData getData() {
        return this.data;
    }
}
