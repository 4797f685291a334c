/*
 * One subcategory with its id, the id of its parent category, a label, and video and pdf counts,
 * all held as Strings; it is Serializable so it can pass through Java serialization.
 */
package com.ralverix.app.data.model.videoCouses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class SubCategoryItem implements java.io.Serializable {

	/**
	 * A count stored as text; an absent key leaves it null.
	 */
	@SerializedName("videoCount")
	private String videoCount;
	@SerializedName("catId")
	private String catId;
	@SerializedName("subCategory")
	private String subCategory;
	@SerializedName("subCategoryId")
	private String subCategoryId;
	@SerializedName("pdfCount")
	private String pdfCount;

	public SubCategoryItem() {
	}

	/**
	 * Argument order is videoCount, catId, subCategory, subCategoryId, pdfCount; since all five
	 * are Strings, a swapped pair compiles without error.
	 */
	public SubCategoryItem(String videoCount, String catId, String subCategory, String subCategoryId, String pdfCount) {
		this.videoCount = videoCount;
		this.catId = catId;
		this.subCategory = subCategory;
		this.subCategoryId = subCategoryId;
		this.pdfCount = pdfCount;
	}

	public String getVideoCount() {
		return videoCount;
	}

	public void setVideoCount(String videoCount) {
		this.videoCount = videoCount;
	}

	public String getCatId() {
		return catId;
	}

	public void setCatId(String catId) {
		this.catId = catId;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getPdfCount() {
		return pdfCount;
	}

	public void setPdfCount(String pdfCount) {
		this.pdfCount = pdfCount;
	}
}
