/*
 * Holds the payload of a playlist reply: a category list and a list of video items under
 * todayLiveClass, both filled by Gson from the matching JSON keys.
 */
package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class PlayListData {

	@SerializedName("categoryList")
	private List<CategoryListItem> categoryList;
	/**
	 * A key absent from the JSON leaves this list null rather than empty, so callers must check
	 * before iterating.
	 */
	@SerializedName("todayLiveClass")
	private List<com.ralverix.app.data.model.videoCouses.VideoListItem> todayLiveClass;

	public List<CategoryListItem> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<CategoryListItem> categoryList) {
		this.categoryList = categoryList;
	}

	public List<com.ralverix.app.data.model.videoCouses.VideoListItem> getTodayLiveClass() {
		return todayLiveClass;
	}

	public void setTodayLiveClass(List<com.ralverix.app.data.model.videoCouses.VideoListItem> todayLiveClass) {
		this.todayLiveClass = todayLiveClass;
	}
}
