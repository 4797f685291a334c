/*
 * Gson-mapped login request body: the LoginRequestData payload under the key "data", with a
 * language string at the top level beside it.
 */
package com.ralverix.app.data.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    /**
     * Only the annotation decides the JSON key here, so renaming this field or its accessors does
     * not alter the serialized form.
     */
    @SerializedName("data")
    private LoginRequestData loginRequestData;
    @SerializedName("language")
    private String language;

    public String getLanguage() {
        return language;
    }

    public LoginRequestData getLoginRequestData() {
        return loginRequestData;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoginRequestData(LoginRequestData loginRequestData) {
        this.loginRequestData = loginRequestData;
    }

    @Override
    public String toString() {
        return "LoginRequest{" +
                "data = '" + loginRequestData + '\'' + "" +
                ",language = '" + language + '\'' +
                "}";
    }
}
