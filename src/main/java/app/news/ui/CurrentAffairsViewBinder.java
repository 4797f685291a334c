package app.news.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

import app.helpers.ComponentProvider;

public class CurrentAffairsViewBinder extends eb.c_2 {
    public final CurrentAffairsFragment fragment;

    /**
     * Creates a new delegate on every call.
     */
    @Override
    public db.f_2 a() {
        return new CurrentAffairsItemDelegate(this);
    }

    // Binds the item's title, summary and image to the row views.
    @Override
    public void b(db.e_2 item, jb.e_2 holder) {
        /*
        To get the UI elements of the current row
         */
        TextView textViewDetail = ((AppCompatTextView) holder.a(
                R.id.textViewCurrentHeading)
        );

        // Each id must resolve to the view type it is cast to, or the cast throws
        // ClassCastException.
        TextView textViewDetailDescription = (AppCompatTextView) holder.a(
                R.id.textViewAffairDescription
        );

        AppCompatImageView current = (AppCompatImageView) holder.a(
                R.id.imageViewCurrentAffairs
        );
        // item.a_5 must be a CurrentAffairsItem for all three casts below.
        textViewDetail.setText(
                ((CurrentAffairsItem) item.a_5).getTitle()
        );

        textViewDetailDescription.setText(
                ((CurrentAffairsItem) item.a_5).getSmallBody()
        );

        // Loads the image from the item's URL into the row's image view, using the fragment's
        // context.
        ComponentProvider.getComponent(fragment.getContext()).load(
                ((CurrentAffairsItem) item.a_5).getImageUrl()
        ).into(current);
    }

    public CurrentAffairsViewBinder(CurrentAffairsFragment currentAffairsFragment) {

        this.fragment = currentAffairsFragment;
    }
}
