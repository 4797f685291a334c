/*
 * Top-level exam-list request serialized by Gson: a token string beside the Data payload that
 * holds the filter and test series ids, each under its annotated key.
 */
package com.ralverix.app.data.model.examlisting;

import com.google.gson.annotations.SerializedName;

public class ExamListRequest {
	@SerializedName("data")
	private Data data;
	@SerializedName("token")
	private String token;

	public Data getData() {
		return data;
	}

	public String getToken() {
		return token;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
 	public String toString(){
		return 
			"ExamListRequest{" + 
			"data = '" + data + '\'' +
					",token = '" + token + '\'' + 
					"}";
		}
}
