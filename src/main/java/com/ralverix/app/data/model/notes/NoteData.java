/*
 * Holds the filter sent when asking for notes: a category, a course, a subcategory and a user. It
 * usually sits under "data" in NotesListRequest, and is built either with the full constructor or
 * empty and then filled by setters.
 */
package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NoteData {

	/**
	 * Category ids are Integers while the course and user ids are Strings; this must match what
	 * the server accepts.
	 */
	@SerializedName("categoryId")
	private Integer categoryId;
	@SerializedName("courseId")
	private String courseId;
	@SerializedName("subCategoryId")
	private Integer subCategoryId;
	@SerializedName("userId")
	private String userId;

	public NoteData() {
	}

	/**
	 * The order is category, course, subcategory, user. Both Integer arguments have the same type,
	 * so swapping the category and subcategory ids still compiles.
	 */
	public NoteData(Integer categoryId, String courseId, Integer subCategoryId, String userId) {
		this.categoryId = categoryId;
		this.courseId = courseId;
		this.subCategoryId = subCategoryId;
		this.userId = userId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
