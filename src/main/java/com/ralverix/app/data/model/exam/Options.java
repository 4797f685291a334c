/*
 * Holds one answer choice of a question as a key, its display value and a selection flag. It is
 * Serializable so that lists of it can travel inside a serialized Questions object.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Options implements java.io.Serializable {

	@SerializedName("key")
	private String key;
	@SerializedName("value")
	private String value;
	/**
	 * A primitive, so it reads false when the JSON omits the key or when the object is newly
	 * built.
	 */
	@SerializedName("selected")
	private boolean selected;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
