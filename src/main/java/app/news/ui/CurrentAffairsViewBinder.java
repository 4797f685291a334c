/*
 * Fills each current-affairs row: createSpec pairs this binder with the item_current_affairs
 * layout, and bind finds the heading, description and image views in that layout and copies the
 * item's title, short body and image URL into them. The image is loaded through the component
 * obtained from the fragment's context.
 */
package app.news.ui;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

import app.helpers.ComponentProvider;

public class CurrentAffairsViewBinder extends BaseBinder {
    public final CurrentAffairsFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new CurrentAffairsItemDelegate(this);
    }

    // Binds the item's title, summary and image to the row views.
    @Override
    public void bind(DownloadItem item, ViewBindingBase holder) {
        /*
        To get the UI elements of the current row
         */
        TextView textViewDetail = ((AppCompatTextView) holder.getView(
                R.id.textViewCurrentHeading)
        );

        // These view ids must exist in the layout chosen by createSpec, and each view must be an
        // AppCompat type, because getView's result is cast directly.
        TextView textViewDetailDescription = (AppCompatTextView) holder.getView(
                R.id.textViewAffairDescription
        );

        AppCompatImageView current = (AppCompatImageView) holder.getView(
                R.id.imageViewCurrentAffairs
        );
        // item.data must be a CurrentAffairsItem for all three casts below.
        textViewDetail.setText(
                ((CurrentAffairsItem) item.data).getTitle()
        );

        textViewDetailDescription.setText(
                ((CurrentAffairsItem) item.data).getSmallBody()
        );

        // The context comes from the fragment, so binding needs the fragment attached; the image
        // is loaded by URL straight into the row's image view.
        ComponentProvider.getComponent(fragment.getContext()).load(
                ((CurrentAffairsItem) item.data).getImageUrl()
        ).into(current);
    }

    public CurrentAffairsViewBinder(CurrentAffairsFragment currentAffairsFragment) {

        this.fragment = currentAffairsFragment;
    }
}
