package app.course.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;

/**
 * Puts item_spacing before every item and, in reading order, after the final item only.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = view.getResources().getDimensionPixelSize(R.dimen.item_spacing);

        // Without an adapter there is no item count to compare with, so no offsets are set.
        if (parent.getAdapter() != null) {
            outRect.left = space; // Add space to the left of each item

            // Add space to the right of the last item for LTR and the first item for RTL
            if ((parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1
                    && parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                    || (parent.getChildAdapterPosition(view) == 0
                    && parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)) {
                // In RTL, position 0 is drawn rightmost, so it gets the closing gap.
                outRect.right = space;
            }
        }
    }
}
