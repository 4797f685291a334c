package app.course.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notes.NotesListItem;

/**
 * Binds one notes row. The title goes in the name field, a fixed prompt goes in the videos field,
 * and the PDF field is hidden.
 */
public final class NotesItemDelegate extends eb.c_2 {
    @Override
    public db.f_2 a() {
        return new SubCategoryItemFactory();
    }

    @Override
    public void b(db.e_2 item, jb.e_2 viewBinder) {
        TextView textView = (TextView) ((AppCompatTextView) m1.e_2.a(item, "item", viewBinder, "viewBinder", R.id.textViewName));
        TextView textView2 = (TextView) ((AppCompatTextView) viewBinder.a(R.id.textViewVideos));
        TextView textView3 = (TextView) ((AppCompatTextView) viewBinder.a(R.id.textViewPdf));
        textView.setText(((NotesListItem) item.a_5).getTitle());
        // The same text is shown on every row, whatever the note holds.
        textView2.setText("Click here to open");
        textView3.setVisibility(View.GONE);
    }
}
