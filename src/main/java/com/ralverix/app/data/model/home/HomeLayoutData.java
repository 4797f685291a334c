package com.ralverix.app.data.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class HomeLayoutData {

	@SerializedName("layout")
	private List<LayoutItem> layout;

	public List<LayoutItem> getLayout() {
		return layout;
	}

	public void setLayout(List<LayoutItem> layout) {
		this.layout = layout;
	}
}
