package app.coursesearch;

import android.content.Intent;
import android.text.TextUtils;

import app.databinding2.ViewBindingBase;

import listener.ClickableItemBinder;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;

import db.DownloadItem;

/**
 * Row click handler that opens CourseDetailActivity for the tapped course.
 */
public final class CourseItemClickHandler extends ClickableItemBinder<CourseListItem> {
    public CourseItemClickHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final SearchFragment fragment;


    @Override
    public void bindItem(DownloadItem<CourseListItem> item, ViewBindingBase viewBinder) {
        // A purchased value of "0" or "1" passes the course as the "course" extra. Any other
        // non-empty value opens nothing.
        if (item.model.getPurchased() != null && !TextUtils.isEmpty(item.model.getPurchased())) {
            Intent intent;
            if (dg.h_2.u(item.model.getPurchased(), "0", true)) {
                intent = new Intent(this.fragment.getActivity(), CourseDetailActivity.class);
            } else if (!dg.h_2.u(item.model.getPurchased(), "1", true)) {
                return;
            } else {
                intent = new Intent(this.fragment.getActivity(), CourseDetailActivity.class);
            }
            intent.putExtra("course", item.model);
            this.fragment.startActivity(intent);
            return;
        }
        // A null or empty purchased value still opens the details screen, but with no course
        // extra.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), CourseDetailActivity.class));
    }
}
