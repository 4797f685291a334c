/*
 * Binds a notes row to the sub-category item layout: the note's title goes into the name view, the
 * videos view shows a fixed prompt, and the PDF view is hidden.
 */
package app.course.ui;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notes.NotesListItem;

public final class NotesItemDelegate extends BaseBinder {
    @Override
    public ItemSpec createSpec() {
        return new SubCategoryItemFactory();
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        TextView textView = (TextView) ((AppCompatTextView) app.cart.ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.textViewName));
        TextView textView2 = (TextView) ((AppCompatTextView) viewBinder.getView(R.id.textViewVideos));
        TextView textView3 = (TextView) ((AppCompatTextView) viewBinder.getView(R.id.textViewPdf));
        // item.data is cast to NotesListItem, so this binder suits only lists of notes.
        textView.setText(((NotesListItem) item.data).getTitle());
        textView2.setText("Click here to open");
        textView3.setVisibility(View.GONE);
    }
}
