/*
 * A generic envelope that Gson turns into a JSON object with the payload under the key "data"; the
 * payload may be null and can be replaced.
 */
package com.ralverix.app.data.model;

import com.google.gson.annotations.SerializedName;

public final class BasicRequest<T> {

    @SerializedName("data")
    private T data;

    public BasicRequest(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

}
