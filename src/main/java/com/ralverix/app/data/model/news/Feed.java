/*
 * Holds the news feed reply: a code, a message and the list of Article read from the JSON key
 * "articles". That list is null when the key is missing.
 */
package com.ralverix.app.data.model.news;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Feed {

	@SerializedName("code")
	private Integer code;
	@SerializedName("message")
	private String message;
	/**
	 * The JSON key "articles" maps to this differently named field, so renaming the field is safe
	 * but renaming the key is not.
	 */
	@SerializedName("articles")
	private List<Article> articleList;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<Article> getArticleList() {
		return articleList;
	}

	public void setArticleList(List<Article> articleList) {
		this.articleList = articleList;
	}
}
