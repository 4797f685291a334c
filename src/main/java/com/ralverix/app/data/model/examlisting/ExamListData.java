/*
 * Gson-mapped response body for an exam listing: the TestListItem entries under "testList".
 */
package com.ralverix.app.data.model.examlisting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.ralverix.app.data.model.testListing.TestListItem;

public class ExamListData
{
	@SerializedName("testList")
	private List<TestListItem> testList;

	public List<TestListItem> getTestList() {
		return testList;
	}

	/**
	 * Stores the given list reference as is, so a caller that later changes that list changes this
	 * object too.
	 */
	public void setTestList(List<TestListItem> testList) {
		this.testList = testList;
	}

	@Override
 	public String toString(){
		return 
			"CandidateLoginData{" + 
			"testList = '" + testList + '\'' + 
			"}";
		}
}
