/*
 * Opens a note in the document viewer screen when a notes row is clicked, passing the item's url
 * under the "url" extra.
 */
package app.course.ui;

import kotlin.jvm.internal.Intrinsics;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import android.content.Intent;

import com.ralverix.app.data.model.notes.NotesListItem;
import com.ralverix.app.ui.GDriveActivity;
import com.ralverix.app.ui.courseDetail.SubCategoryFragment;

public final class NotesItemClickListener extends ClickableItemBinder<NotesListItem> {
    public final SubCategoryFragment fragment;

    public NotesItemClickListener(SubCategoryFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void bind(DownloadItem<NotesListItem> item, ViewBindingBase viewBinder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        // requireContext throws if the fragment is detached when the click arrives; both parameter
        // checks above throw on null.
        Intent intent1 = new Intent(fragment.requireContext(), GDriveActivity.class);
        intent1.putExtra("url", item.data.getUrl());
        fragment.startActivity(intent1);
    }

}
