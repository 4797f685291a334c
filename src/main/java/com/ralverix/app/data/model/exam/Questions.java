/*
 * Holds one exam question with its statement, options, answer data and the user's own selections
 * and review mark. Gson fills it from JSON, including the raw options object. Java serialization
 * keeps the same data but stores the options JsonObject as its JSON text. writeObject and
 * readObject handle that text and must stay in step with each other.
 */
package com.ralverix.app.data.model.exam;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Questions implements java.io.Serializable {

	@SerializedName("questionId")
	private String questionId;
	@SerializedName("questionStatement")
	private String questionStatement;
	@SerializedName("instructions")
	private String instructions;
	/**
	 * This raw JSON object is left out of the default serialized fields and is written as text by
	 * writeObject instead.
	 */
	@SerializedName("options")
	private JsonObject options;
	@SerializedName("optionsList")
	private List<Options> optionsList;
	@SerializedName("correctAnswer")
	private String correctAnswer;
	@SerializedName("questionMarks")
	private String questionMarks;
	@SerializedName("solution")
	private String solution;
	/**
	 * Starts as an empty list, so a question read without this key still has a list to add
	 * selections to. An explicit JSON null from the server replaces it with null.
	 */
	@SerializedName("selectedOptions")
	private List<String> selectedOptions = new java.util.ArrayList<>();
	/**
	 * A primitive that reads false until the user marks the question.
	 */
	@SerializedName("markedForReview")
	private boolean markedForReview;

	/**
	 * Names the nine fields that default serialization writes and reads. The options field is left
	 * out, so defaultWriteObject skips the JsonObject, and any new field must be added here or it
	 * will not survive serialization.
	 */
	private static final java.io.ObjectStreamField[] serialPersistentFields = {
			new java.io.ObjectStreamField("questionId", String.class),
			new java.io.ObjectStreamField("questionStatement", String.class),
			new java.io.ObjectStreamField("instructions", String.class),
			new java.io.ObjectStreamField("optionsList", List.class),
			new java.io.ObjectStreamField("correctAnswer", String.class),
			new java.io.ObjectStreamField("questionMarks", String.class),
			new java.io.ObjectStreamField("solution", String.class),
			new java.io.ObjectStreamField("selectedOptions", List.class),
			new java.io.ObjectStreamField("markedForReview", boolean.class)
	};

	/**
	 * Writes the default fields first and then the options as one JSON string, or null when
	 * absent. readObject reads in this same order, so changing one method without the other
	 * corrupts the stream.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		out.defaultWriteObject();
		out.writeObject(options == null ? null : options.toString());
	}

	/**
	 * Reads the default fields and then the options text written last by writeObject. A null
	 * string restores a null options field; otherwise the text is parsed back into a JsonObject,
	 * which works because it was written from one.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		String json = (String) in.readObject();
		options = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getQuestionStatement() {
		return questionStatement;
	}

	public void setQuestionStatement(String questionStatement) {
		this.questionStatement = questionStatement;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public JsonObject getOptions() {
		return options;
	}

	public void setOptions(JsonObject options) {
		this.options = options;
	}

	public List<Options> getOptionsList() {
		return optionsList;
	}

	public void setOptionsList(List<Options> optionsList) {
		this.optionsList = optionsList;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public String getQuestionMarks() {
		return questionMarks;
	}

	public void setQuestionMarks(String questionMarks) {
		this.questionMarks = questionMarks;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public List<String> getSelectedOptions() {
		return selectedOptions;
	}

	public void setSelectedOptions(List<String> selectedOptions) {
		this.selectedOptions = selectedOptions;
	}

	public boolean isMarkedForReview() {
		return markedForReview;
	}

	public void setMarkedForReview(boolean markedForReview) {
		this.markedForReview = markedForReview;
	}
}
