/*
 * Holds one playlist category with its id, course id, name, colour code, thumbnail and
 * sub-categories. It is Serializable so it can be passed as a whole object. The JSON key
 * "subCategories" fills a concrete ArrayList field, so Gson builds an ArrayList. The setter also
 * demands an ArrayList rather than any List.
 */
package com.ralverix.app.data.model.playlist;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CategoryListItem implements java.io.Serializable {

	/**
	 * The id is a String even where it looks numeric; callers compare it as text.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("courseId")
	private String courseId;
	@SerializedName("categoryName")
	private String categoryName;
	/**
	 * The colour code is passed through as the server's text; parsing it into a colour is left to
	 * the caller.
	 */
	@SerializedName("colorCode")
	private String colorCode;
	@SerializedName("thumbnail")
	private String thumbnail;
	/**
	 * Null when the server omits the key. For Java serialization to succeed, every element of this
	 * list must be serializable as well.
	 */
	@SerializedName("subCategories")
	private ArrayList<com.ralverix.app.data.model.videoCouses.SubCategoryItem> subCategoriesArrayList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public ArrayList<com.ralverix.app.data.model.videoCouses.SubCategoryItem> getSubCategoriesArrayList() {
		return subCategoriesArrayList;
	}

	/**
	 * Takes an ArrayList, so a caller holding another List type must copy it into an ArrayList
	 * first.
	 */
	public void setSubCategoriesArrayList(ArrayList<com.ralverix.app.data.model.videoCouses.SubCategoryItem> subCategoriesArrayList) {
		this.subCategoriesArrayList = subCategoriesArrayList;
	}
}
