package listener;

import com.ralverix.app.data.model.notes.PdfListItem;

/** Told which note of a notes list was tapped, to open it as a PDF. */
public interface PdfClickListener {
    void onPdfClicked(PdfListItem notesItem);
}
