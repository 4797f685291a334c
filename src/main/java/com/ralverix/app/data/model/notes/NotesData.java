package com.ralverix.app.data.model.notes;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server model, written from its callers; JSON keys as named below.
 */
public class NotesData {

	@SerializedName("pdfList")
	private List<PdfListItem> pdfList;

	public List<PdfListItem> getPdfList() {
		return pdfList;
	}

	public void setPdfList(List<PdfListItem> pdfList) {
		this.pdfList = pdfList;
	}
}
