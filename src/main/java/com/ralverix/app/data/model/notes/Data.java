package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class Data {

	@SerializedName("notesList")
	private List<NotesListItem> notesList;

	public List<NotesListItem> getNotesList() {
		return notesList;
	}

	public void setNotesList(List<NotesListItem> notesList) {
		this.notesList = notesList;
	}
}
