package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoListData {

	@SerializedName("videoList")
	private List<VideoListItem> videoList;

	public List<VideoListItem> getVideoList() {
		return videoList;
	}

	public void setVideoList(List<VideoListItem> videoList) {
		this.videoList = videoList;
	}
}
