/*
 * Holds the paging values for a job-list request. Both are boxed Integers, so a value left null is
 * dropped from the JSON by Gson's default output and is not sent as zero.
 */
package com.ralverix.app.data.model.jobNotification;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class PageParams {

	@SerializedName("page")
	private Integer page;
	@SerializedName("limit")
	private Integer limit;

	public PageParams() {
	}

	public PageParams(Integer page, Integer limit) {
		this.page = page;
		this.limit = limit;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
