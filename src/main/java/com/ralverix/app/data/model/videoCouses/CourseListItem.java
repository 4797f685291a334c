/*
 * One course from the course list reply, filled by Gson from the JSON key named on each field.
 * Every field is a String, including the price, counts and flags, so callers parse or compare text
 * themselves. It implements Serializable, so an instance can go through Java serialization whole,
 * and since every field is a String, all of them serialize with it.
 */
package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CourseListItem implements java.io.Serializable {

	/**
	 * Kept as text; compare ids with equals, not ==.
	 */
	@SerializedName("courseId")
	private String courseId;
	@SerializedName("companyId")
	private String companyId;
	@SerializedName("courseName")
	private String courseName;
	@SerializedName("description")
	private String description;
	@SerializedName("thumbnail")
	private String thumbnail;
	/**
	 * Price, mrp and discountPercent are separate strings; nothing here derives the discount from
	 * the other two, so the three can disagree.
	 */
	@SerializedName("price")
	private String price;
	@SerializedName("mrp")
	private String mrp;
	@SerializedName("discountPercent")
	private String discountPercent;
	@SerializedName("duration")
	private String duration;
	/**
	 * A count held as text; parse it before any arithmetic, and expect a NumberFormatException if
	 * it holds anything but digits.
	 */
	@SerializedName("lectureCount")
	private String lectureCount;
	/**
	 * These flags are Strings here, unlike the int isLive of VideoListItem, so a value such as "1"
	 * must be compared as text.
	 */
	@SerializedName("isLive")
	private String isLive;
	@SerializedName("isNew")
	private String isNew;
	@SerializedName("active")
	private String active;
	@SerializedName("purchased")
	private String purchased;
	/**
	 * Kept as an unparsed string.
	 */
	@SerializedName("createdAt")
	private String createdAt;
	@SerializedName("createdBy")
	private String createdBy;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMrp() {
		return mrp;
	}

	public void setMrp(String mrp) {
		this.mrp = mrp;
	}

	public String getDiscountPercent() {
		return discountPercent;
	}

	public void setDiscountPercent(String discountPercent) {
		this.discountPercent = discountPercent;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getLectureCount() {
		return lectureCount;
	}

	public void setLectureCount(String lectureCount) {
		this.lectureCount = lectureCount;
	}

	public String getIsLive() {
		return isLive;
	}

	public void setIsLive(String isLive) {
		this.isLive = isLive;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getPurchased() {
		return purchased;
	}

	public void setPurchased(String purchased) {
		this.purchased = purchased;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * These two fields have no setters, so within this class only Gson's reflective fill gives
	 * them a value.
	 */
	@SerializedName("telegram")
	private String telegram;
	@SerializedName("freeTelegram")
	private String freeTelegram;

	public String getTelegram() {
		return telegram;
	}

	public String getFreeTelegram() {
		return freeTelegram;
	}
}
