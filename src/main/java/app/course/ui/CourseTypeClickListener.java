/*
 * Handles a tap on one course-type row. It marks the row's LayoutItem as the only selected item in
 * the adapter's list, recolours the tapped row's title and then passes the item and its position
 * to the adapter's CourseTypeSelectionListener.
 */
package app.course.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;

public final class CourseTypeClickListener implements View.OnClickListener {
    public final CourseTypeAdapter adapter;
    public final int position;
    public final CourseTypeAdapter.CourseTypeHolder holder;

    public CourseTypeClickListener(CourseTypeAdapter courseTypeAdapter, int i, CourseTypeAdapter.CourseTypeHolder courseTypeHolder) {
        this.adapter = courseTypeAdapter;
        this.position = i;
        this.holder = courseTypeHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseTypeAdapter courseTypeAdapter = this.adapter;
        int i = this.position;
        CourseTypeAdapter.CourseTypeHolder courseTypeHolder = this.holder;
        int size = courseTypeAdapter.layoutItems.size();
        // Exactly one flag is set to true. For example, with size 3 and i = 1 the flags become
        // false, true, false. Only the tapped holder is recoloured here, so other rows change
        // colour only when they are bound again.
        for (int index = 0; index < size; index++) {
            if (index == i) {
                courseTypeAdapter.layoutItems.get(index).setSelected(true);
                courseTypeHolder.titleView.setTextColor(ContextCompat.getColor(courseTypeAdapter.context, R.color.colorPrimary));
                courseTypeHolder.titleView.setBackground(ContextCompat.getDrawable(courseTypeAdapter.context, R.drawable.border_view_questions));
            } else {
                courseTypeAdapter.layoutItems.get(index).setSelected(false);
            }
        }
        // The listener runs after the flags are updated, so it sees the new selection. The
        // position i must still be inside the list, or get throws IndexOutOfBoundsException.
        courseTypeAdapter.listener.onCourseTypeSelected(courseTypeAdapter.layoutItems.get(i), i);
    }
}
