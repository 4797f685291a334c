/*
 * One video or class entry, reused by video lists, today's live classes and timetable days, and
 * Serializable for Java serialization. Most fields are Strings, but the live and upcoming flags
 * are ints, which an absent key leaves at 0. Each flag has two readers that return the same field:
 * getIsLive and isLive for one, getIsUpcoming and isUpcoming for the other.
 */
package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class VideoListItem implements java.io.Serializable {

	@SerializedName("videoId")
	private String videoId;
	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;
	@SerializedName("categoryName")
	private String categoryName;
	@SerializedName("thumbnail")
	private String thumbnail;
	/**
	 * The pdf link is a separate field; either link is null when its key is absent.
	 */
	@SerializedName("url")
	private String url;
	@SerializedName("pdfUrl")
	private String pdfUrl;
	/**
	 * Unlike the int flags below, this flag stays a String, so it must be compared as text.
	 */
	@SerializedName("isPaid")
	private String isPaid;
	/**
	 * A primitive, so an absent key reads as 0, the same as an explicit 0 from the server.
	 */
	@SerializedName("isLive")
	private int isLive;
	@SerializedName("isUpcoming")
	private int isUpcoming;
	/**
	 * Kept as an unparsed string; nothing here checks its format.
	 */
	@SerializedName("eventDateTime")
	private String eventDateTime;
	@SerializedName("videoQuality")
	private String videoQuality;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}

	public String getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(String isPaid) {
		this.isPaid = isPaid;
	}

	public int getIsLive() {
		return isLive;
	}

	public void setIsLive(int isLive) {
		this.isLive = isLive;
	}

	public int getIsUpcoming() {
		return isUpcoming;
	}

	public void setIsUpcoming(int isUpcoming) {
		this.isUpcoming = isUpcoming;
	}

	public String getEventDateTime() {
		return eventDateTime;
	}

	public void setEventDateTime(String eventDateTime) {
		this.eventDateTime = eventDateTime;
	}

	public String getVideoQuality() {
		return videoQuality;
	}

	public void setVideoQuality(String videoQuality) {
		this.videoQuality = videoQuality;
	}

	/** The live flag (1 = live), as the players read it. */
	public int isLive() {
		// Reads the same field as getIsLive; changing one reader without the other would make them
		// give different answers.
		return isLive;
	}

	/** The upcoming flag (1 = not yet started). */
	public int isUpcoming() {
		return isUpcoming;
	}
}
