package com.ralverix.app.data.model.examlisting;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class TestSeriesItem implements java.io.Serializable {

	@SerializedName("testSeriesId")
	private String testSeriesId;
	@SerializedName("title")
	private String title;
	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("price")
	private String price;
	@SerializedName("purchased")
	private String purchased;

	public String getTestSeriesId() {
		return testSeriesId;
	}

	public void setTestSeriesId(String testSeriesId) {
		this.testSeriesId = testSeriesId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPurchased() {
		return purchased;
	}

	public void setPurchased(String purchased) {
		this.purchased = purchased;
	}

	/** Whether the row shows its details (the list's row tap flips it); not sent by the server. */
	private transient boolean expanded;

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
