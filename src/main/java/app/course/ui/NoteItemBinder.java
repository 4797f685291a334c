package app.course.ui;

import android.content.Intent;

import com.ralverix.app.data.model.notes.NotesListItem;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.GDriveActivity;
import com.ralverix.app.ui.PdfActivity;
import com.ralverix.app.ui.courseDetail.GDriveFragment;

/**
 * In b, a note whose source matches "2" opens in PdfActivity with its course context; every other
 * note opens in GDriveActivity with only its URL.
 */
public final class NoteItemBinder extends bb.a_2<NotesListItem> {

    public final GDriveFragment fragment;

    public NoteItemBinder(GDriveFragment f) {
        this.fragment = f;
    }

    @Override
    public void b(db.e_2<NotesListItem> downloadItem, jb.e_2 viewBinding) {
        Intent intent;
        // A null downloadAllowed leaves the PDF downloadable; otherwise it is downloadable only
        // when ma.b_2.a does not match it with "0".
        if (ma.b_2.a(downloadItem.a_5.getSource(), "2")) {
            // opened in the in-app PDF viewer
            boolean isDownloadable =
                    downloadItem.a_5.getDownloadAllowed() != null ?
                            !ma.b_2.a(downloadItem.a_5.getDownloadAllowed(), "0") : true;


            intent = new Intent(fragment.requireContext(), PdfActivity.class);

            intent.putExtra("pdfName", downloadItem.a_5.getTitle());
            intent.putExtra("pdfUrl", downloadItem.a_5.getUrl());
            intent.putExtra("isDownloadable", isDownloadable);
            // Course, category and sub-category are read from the hosting fragment, so they must
            // be set there before a note is opened.
            CourseListItem course = fragment.course;
            intent.putExtra("course", course);
            CategoryListItem category = fragment.category;
            intent.putExtra("category", category);
            intent.putExtra("subCategory", fragment.subCategory);

        } else {
            // Google drive file
            intent = new Intent(fragment.requireContext(), GDriveActivity.class);
            intent.putExtra("url", downloadItem.a_5.getUrl());
        }

        // requireContext above throws if the fragment is detached, so the launch only happens
        // while it is attached.
        fragment.startActivity(intent);
    }
}
