/*
 * Gson wrapper that puts a RegisterRequestData payload under the JSON key "data" for candidate
 * registration. The payload stays null until setData is called.
 */
package com.ralverix.app.data.model.candidateRegister;


import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    @SerializedName("data")
    private RegisterRequestData data;

    public RegisterRequestData getData() {
        return this.data;
    }

    public void setData(RegisterRequestData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new StringBuilder("RegisterRequest{data = '").append(this.data).append('\'').append("}").toString();
    }
}
