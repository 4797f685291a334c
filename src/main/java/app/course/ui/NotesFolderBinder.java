/*
 * Binds a NotesListItem to a row built from the item_sub_category layout supplied by
 * SubCategoryFactory. The row shows the title and an action label, and it switches to a PDF icon
 * and a reading label when the item's source is "2".
 */
package app.course.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notes.NotesListItem;

import java.util.Objects;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

public final class NotesFolderBinder
extends BaseBinder {
    @NonNull
    @Override
    public ItemSpec createSpec() {
        return new SubCategoryFactory();
    }

    @Override
    public void bind(@NonNull DownloadItem downloadItem, @NonNull ViewBindingBase viewBindingBase) {
        // Each view is cast to its AppCompat type, so the layout must hold views of those types
        // under these ids.
        TextView nameView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewName);
        TextView videosView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewVideos);
        AppCompatImageView folderImageView = (AppCompatImageView) viewBindingBase.getView(R.id.imageViewFolder);
        TextView pdfView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewPdf);
        nameView.setText((CharSequence)((NotesListItem) downloadItem.data).getTitle());
        // Objects.equals handles a null source, which keeps this default label. The folder image
        // is only set in the "2" branch.
        String label = "Click here to open";
        if (Objects.equals(((NotesListItem) downloadItem.data).getSource(), "2")) {
            folderImageView.setImageResource(R.drawable.ic_baseline_picture_as_pdf_24);
            label = "Click here to read pdf";
        }
        videosView.setText((CharSequence)label);
        // The value 8 is View.GONE, so the PDF text is hidden for every item.
        pdfView.setVisibility(8);
    }
}
