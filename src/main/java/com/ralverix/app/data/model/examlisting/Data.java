/*
 * Gson-mapped payload of an exam-list request, pairing one filter with a list of test series ids.
 */
package com.ralverix.app.data.model.examlisting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data
{
	/**
	 * The JSON key is plural "filters" though one Filter object is held; the annotation, not the
	 * field name, fixes the key.
	 */
	@SerializedName("filters")
	private Filter filter;
	@SerializedName("testSeriesIds")
	private ArrayList<String> testSeriesIds;

	public Filter getFilter() {
		return filter;
	}

	public ArrayList<String> getTestSeriesIds() {
		return testSeriesIds;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	public void setTestSeriesIds(ArrayList<String> testSeriesIds) {
		this.testSeriesIds = testSeriesIds;
	}

	@Override
 	public String toString(){
		return 
			"CurrentAffairsData{" + 
			"filter = '" + filter + '\'' + 
			"}";
		}
}
