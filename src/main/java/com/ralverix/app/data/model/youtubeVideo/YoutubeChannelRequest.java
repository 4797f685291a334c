/*
 * Pairs a YoutubeChannelData payload with a token string under the JSON keys data and token. Both
 * fields can be set as well as read.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

public class YoutubeChannelRequest {
    @SerializedName("data")
    private YoutubeChannelData data;

    @SerializedName("token")
    private String token;

    public YoutubeChannelData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(YoutubeChannelData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
