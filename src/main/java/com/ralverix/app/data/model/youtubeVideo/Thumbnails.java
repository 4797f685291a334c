/*
 * Gson-mapped set of three thumbnail sizes keyed high, default and medium. An absent key leaves
 * its field null.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

public class Thumbnails{

	@SerializedName("high")
	private High high;

	/**
	 * default is a Java keyword, so the field takes another name and SerializedName keeps the JSON
	 * key.
	 */
	@SerializedName("default")
	private JsonMemberDefault jsonMemberDefault;

	@SerializedName("medium")
	private Medium medium;

	public High getHigh(){
		return high;
	}

	public JsonMemberDefault getJsonMemberDefault(){
		return jsonMemberDefault;
	}

	public Medium getMedium(){
		return medium;
	}

}
