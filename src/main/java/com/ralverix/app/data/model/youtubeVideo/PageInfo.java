/*
 * Gson-mapped paging counts. A key missing from the JSON leaves its int field at 0.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

public class PageInfo{

	@SerializedName("resultsPerPage")
	private int resultsPerPage;

	@SerializedName("totalResults")
	private int totalResults;

	public int getResultsPerPage(){
		return resultsPerPage;
	}

	public int getTotalResults(){
		return totalResults;
	}

	public void setResultsPerPage(int resultsPerPage) {
		this.resultsPerPage = resultsPerPage;
	}

	public void setTotalResults(int totalResults) {
		this.totalResults = totalResults;
	}

	@Override
	public String toString() {
		return "PageInfo{" +
				"totalResults = '" + totalResults + '\'' +
				",resultsPerPage = '" + resultsPerPage + '\'' +
				"}";
	}
}
