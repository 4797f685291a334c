/*
 * Turns a list of PdfListItem into TextView rows built in code; each bind sets the row's title and
 * attaches a fresh NotesItemClickListener holding this adapter and the row's position.
 */
package com.ralverix.app.ui.courseDetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverix.app.data.model.notes.PdfListItem;

import java.util.List;

/** The notes of a course as rows of their titles; a tap tells the listener which note. */
public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told the tapped note. */
    public interface NoteClickListener {
        void onNoteClicked(PdfListItem note);
    }

    public final List<PdfListItem> notes;
    public final Context context;
    public final NoteClickListener itemClickListener;

    public NotesAdapter(List<PdfListItem> notes, Context context, NoteClickListener itemClickListener) {
        this.notes = notes;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Full-width layout params make the whole width of the row tappable, not just its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in raw pixels, so it looks smaller on denser screens.
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(notes.get(position).getTitle());
        // The position is fixed at bind time, so any change to notes must be followed by a notify
        // call that rebinds the rows.
        holder.itemView.setOnClickListener(new NotesItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // notes must not be null; an empty list shows no rows.
        return notes.size();
    }
}
