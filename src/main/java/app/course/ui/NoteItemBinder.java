/*
 * When bind is called with a notes item for GDriveFragment, it builds an Intent and starts an
 * activity from the fragment. Items whose source is "2" open PdfActivity with the title, URL, a
 * download flag and the fragment's course, category and sub-category. Any other source opens
 * GDriveActivity with only the URL.
 */
package app.course.ui;

import kotlin.jvm.internal.Intrinsics;
import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import android.content.Intent;

import com.ralverix.app.data.model.notes.NotesListItem;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.GDriveActivity;
import com.ralverix.app.ui.PdfActivity;
import com.ralverix.app.ui.courseDetail.GDriveFragment;

public final class NoteItemBinder extends ClickableItemBinder<NotesListItem> {

    public final GDriveFragment fragment;

    public NoteItemBinder(GDriveFragment f) {
        this.fragment = f;
    }

    @Override
    public void bind(DownloadItem<NotesListItem> downloadItem, ViewBindingBase viewBinding) {
        Intent intent;
        // Intrinsics.areEqual is null-safe, so a null source takes the else branch rather than
        // throwing.
        if (Intrinsics.areEqual(downloadItem.data.getSource(), "2")) {
            // opened in the in-app PDF viewer
            boolean isDownloadable =
                    downloadItem.data.getDownloadAllowed() != null ?
                            !Intrinsics.areEqual(downloadItem.data.getDownloadAllowed(), "0") : true;


            // Above, isDownloadable is true when downloadAllowed is null or any value but "0"; for
            // example "1" gives true and "0" gives false.
            intent = new Intent(fragment.requireContext(), PdfActivity.class);

            intent.putExtra("pdfName", downloadItem.data.getTitle());
            intent.putExtra("pdfUrl", downloadItem.data.getUrl());
            intent.putExtra("isDownloadable", isDownloadable);
            // The course, category and sub-category come from the fragment's fields, not from the
            // item.
            CourseListItem course = fragment.course;
            intent.putExtra("course", course);
            CategoryListItem category = fragment.category;
            intent.putExtra("category", category);
            intent.putExtra("subCategory", fragment.subCategory);

        } else {
            // Google drive file
            intent = new Intent(fragment.requireContext(), GDriveActivity.class);
            // This branch passes only the URL, with no title or download flag.
            intent.putExtra("url", downloadItem.data.getUrl());
        }

        // requireContext above throws if the fragment is not attached, so this runs only while it
        // is.
        fragment.startActivity(intent);
    }
}
