package com.ralverix.app.data.model.carousel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HomeDataMain implements java.io.Serializable {

	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("displayData")
	private DisplayData displayData;
	/** "question", "word", "liveClass" or "customBanner". */
	@SerializedName("type")
	private String type;

	public String getType() {
		return type;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public DisplayData getDisplayData() {
		return displayData;
	}

	public void setDisplayData(DisplayData displayData) {
		this.displayData = displayData;
	}
}
