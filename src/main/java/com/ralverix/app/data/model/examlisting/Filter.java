/*
 * Gson-mapped filter inside the exam-list payload, naming one test series by id together with its
 * type.
 */
package com.ralverix.app.data.model.examlisting;

import com.google.gson.annotations.SerializedName;

public class Filter
{
	/**
	 * The JSON key is "testSeriesId" even though the field and its accessors say testsettingsid;
	 * renaming them leaves the JSON unchanged.
	 */
	@SerializedName("testSeriesId")
	private String testsettingsid;
	@SerializedName("testSeriesType")
	private String testSeriesType;

	public String getTestSeriesType() {
		return testSeriesType;
	}

	public String getTestsettingsid() {
		return testsettingsid;
	}

	public void setTestSeriesType(String testSeriesType) {
		this.testSeriesType = testSeriesType;
	}

	public void setTestsettingsid(String testsettingsid) {
		this.testsettingsid = testsettingsid;
	}

	@Override
 	public String toString(){
		return 
			"Filter{" +
			"testsettingsid = '" + testsettingsid + '\'' + 
			"}";
		}
}
