/*
 * Relays a row click to the adapter's listener, passing the note stored at this row's index.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

public class NotesItemClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;

    public final int position;

    public NotesItemClickListener(NotesAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position is captured at construction and must still be a valid index into notes when the
        // click arrives.
        adapter.itemClickListener.onNoteClicked(adapter.notes.get(position));
    }

}
