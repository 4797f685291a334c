/*
 * A word entry with its meaning, example, type, translation and lists of synonyms and antonyms,
 * filled by Gson and Serializable for Java serialization.
 */
package com.ralverix.app.data.model.wordDay;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class WordData implements java.io.Serializable {

	@SerializedName("word")
	private String word;
	@SerializedName("meaning")
	private String meaning;
	@SerializedName("example")
	private String example;
	/**
	 * Type, translation and the two lists have getters only; Gson still fills them by reflection.
	 */
	@SerializedName("type")
	private String type;
	@SerializedName("translation")
	private String translation;
	/**
	 * Gson fills a List field with an ArrayList, which serializes; a missing key leaves the field
	 * null, so check it before iterating.
	 */
	@SerializedName("synonyms")
	private java.util.List<String> synonyms;
	@SerializedName("antonyms")
	private java.util.List<String> antonyms;

	public String getType() {
		return type;
	}

	public String getTranslation() {
		return translation;
	}

	public java.util.List<String> getSynonyms() {
		return synonyms;
	}

	public java.util.List<String> getAntonyms() {
		return antonyms;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getExample() {
		return example;
	}

	public void setExample(String example) {
		this.example = example;
	}
}
