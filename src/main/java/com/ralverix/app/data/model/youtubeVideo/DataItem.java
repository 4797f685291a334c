/*
 * Gson-mapped item from a YouTube-style list response. Its etag, id, kind and snippet are read
 * from the matching JSON keys, and it implements Diffable so list adapters can compare items.
 */
package com.ralverix.app.data.model.youtubeVideo;

import com.google.gson.annotations.SerializedName;

import com.idanatz.oneadapter.Diffable;

public class DataItem implements Diffable{

	@SerializedName("etag")
	private String etag;

	@SerializedName("id")
	private Id id;

	@SerializedName("kind")
	private String kind;

	@SerializedName("snippet")
	private Snippet snippet;

	public String getEtag(){
		return etag;
	}

	public Id getId(){
		return id;
	}

	public String getKind(){
		return kind;
	}

	public Snippet getSnippet(){
		return snippet;
	}

	@Override
	public long getUniqueIdentifier() {
		return System.identityHashCode(this);
	}

	@Override
	public boolean areContentTheSame(Object obj) {
		return false;
	}
}
