/*
 * Gson model for a candidate login request. Its payload is read and written under the JSON key
 * "data" even though the Java field has a longer name.
 */
package com.ralverix.app.data.model.candidateLogin;


import com.google.gson.annotations.SerializedName;

public class CandidateLoginRequest {
    @SerializedName("data")
    private CandidateLoginRequestData candidateLoginRequestData;

    public CandidateLoginRequestData getCandidateLoginRequestData() {
        return this.candidateLoginRequestData;
    }

    public void setCandidateLoginRequestData(CandidateLoginRequestData candidateLoginRequestData) {
        this.candidateLoginRequestData = candidateLoginRequestData;
    }

    @Override
    public String toString() {
        // With no payload set this yields CandidateLoginRequest{candidateLoginRequestData =
        // 'null'}; otherwise the payload's own toString goes between the quotes.
        return new StringBuilder("CandidateLoginRequest{candidateLoginRequestData = '").append(this.candidateLoginRequestData).append('\'').append("}").toString();
    }
}
