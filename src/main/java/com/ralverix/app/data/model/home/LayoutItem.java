/*
 * Holds one section of the home screen: a title, a type string and, under "content", a list of
 * course items. The type is plain text, so how a section is drawn depends on caller code that
 * compares it.
 */
package com.ralverix.app.data.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class LayoutItem {

	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private String type;
	/**
	 * Null when the server omits the key; callers must check this before iterating.
	 */
	@SerializedName("content")
	private List<com.ralverix.app.data.model.videoCouses.CourseListItem> content;
	/**
	 * A primitive that reads false when the server omits it, so unselected is the default.
	 */
	@SerializedName("selected")
	private boolean selected;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<com.ralverix.app.data.model.videoCouses.CourseListItem> getContent() {
		return content;
	}

	public void setContent(List<com.ralverix.app.data.model.videoCouses.CourseListItem> content) {
		this.content = content;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
