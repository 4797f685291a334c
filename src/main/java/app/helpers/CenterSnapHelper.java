/*
 * Snaps a RecyclerView so that a chosen item's leading edge lines up with the list's start
 * padding. findSnapView picks the orientation helper for the scrolling axis and passes it to
 * findSnapViewWith, which returns either the first visible item or the one after it. The snap
 * helper base then asks calculateDistanceToFinalSnap how far to scroll to reach that item. The two
 * OrientationHelper fields are built from the layout manager on first use and reused on every
 * later call.
 */
package app.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends LinearSnapHelper {

    /**
     * Built on the first call that needs the vertical axis, then reused.
     */
    @Nullable
    public OrientationHelper verticalHelper;
    /**
     * Same lazy rule for the horizontal axis.
     */
    @Nullable
    public OrientationHelper horizontalHelper;

    /**
     * Returns {dx, dy}. On each scrollable axis the value is the item's decorated start minus the
     * start padding, and on any other axis it is 0. With padding 16 and the item starting at 116,
     * dx is 100; an item partly past the start gives a negative value.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = horizontalHelper;
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper = verticalHelper;
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager also takes this branch because it extends LinearLayoutManager; other
        // managers fall back to the LinearSnapHelper default.
        if (layoutManager instanceof LinearLayoutManager) {
            OrientationHelper helper;
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                helper = horizontalHelper;
            } else {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                helper = verticalHelper;
            }
            return findSnapViewWith(layoutManager, helper);
        }

        return super.findSnapView(layoutManager);
    }

    /**
     * Snaps to the first visible item while at least half of it is shown, else to the next one;
     * nothing is snapped once the last item is completely visible.
     */
    public final View findSnapViewWith(RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChildPosition = mLayoutManager.findFirstVisibleItemPosition();
            // True when the last adapter item is fully shown. With no items both sides are -1, so
            // it is true then too and nothing snaps.
            boolean isFirstVisibleItemAndLastItem = mLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (firstChildPosition != -1 && isFirstVisibleItemAndLastItem == false) {
                View firstChildView = layoutManager.findViewByPosition(firstChildPosition);

                // The decorated end is measured from the RecyclerView's edge at 0, not from its
                // padding. For a 200px item ending at 120, 120 >= 100 keeps the first item; ending
                // at 80, the next item is chosen.
                if (helper.getDecoratedEnd(firstChildView) >= helper.getDecoratedMeasurement(firstChildView) / 2 && helper.getDecoratedEnd(firstChildView) > 0) {
                    return firstChildView;
                } else {
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)
                        return null;
                    else
                        return layoutManager.findViewByPosition(firstChildPosition + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
        return null;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

}
