/*
 * Describes the row used by TimeTableItemBinder: the item_time_table_item layout with no item
 * animator.
 */
package timetable;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class TimeTableItemModel extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_time_table_item;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
