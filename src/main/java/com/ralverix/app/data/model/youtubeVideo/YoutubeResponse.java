/*
 * Gson-mapped page of a YouTube-style list response. It holds a list of ItemsItem, paging data in
 * PageInfo and nextPageToken, and region, kind and etag strings. Every field has a getter and a
 * setter, and a key absent from the JSON leaves its field null.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeResponse{

	@SerializedName("regionCode")
	private String regionCode;

	@SerializedName("kind")
	private String kind;

	@SerializedName("nextPageToken")
	private String nextPageToken;

	@SerializedName("pageInfo")
	private PageInfo pageInfo;

	@SerializedName("etag")
	private String etag;

	/**
	 * Null, not empty, when the response has no items key.
	 */
	@SerializedName("items")
	private List<ItemsItem> items;

	public String getEtag(){
		return etag;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public String getKind(){
		return kind;
	}

	public String getNextPageToken(){
		return nextPageToken;
	}

	public PageInfo getPageInfo(){
		return pageInfo;
	}

	public String getRegionCode(){
		return regionCode;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setItems(List<ItemsItem> items) {
		this.items = items;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	@Override
	public String toString() {
		return "YoutubeResponse{" +
				"regionCode = '" + regionCode + '\'' +
				",kind = '" + kind + '\'' +
				",nextPageToken = '" + nextPageToken + '\'' +
				",pageInfo = '" + pageInfo + '\'' +
				",etag = '" + etag + '\'' +
				",items = '" + items + '\'' +
				"}";
	}
}
