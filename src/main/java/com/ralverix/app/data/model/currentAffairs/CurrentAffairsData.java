package com.ralverix.app.data.model.currentAffairs;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class CurrentAffairsData {

	@SerializedName("currentAffairs")
	private List<CurrentAffairsItem> currentAffairs;

	public List<CurrentAffairsItem> getCurrentAffairs() {
		return currentAffairs;
	}

	public void setCurrentAffairs(List<CurrentAffairsItem> currentAffairs) {
		this.currentAffairs = currentAffairs;
	}
}
