/*
 * Handles a tap on a whole course row by opening the course detail activity, and chooses what to
 * send from the course's purchased value.
 */
package app.coursesearch;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.text.TextUtils;

import com.idanatz.oneadapter.ViewBindingBase;

import com.idanatz.oneadapter.ClickableItemBinder;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;

import com.idanatz.oneadapter.DownloadItem;

public final class CourseItemClickHandler extends ClickableItemBinder<CourseListItem> {
    public CourseItemClickHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final SearchFragment fragment;


    @Override
    public void bind(DownloadItem<CourseListItem> item, ViewBindingBase viewBinder) {
        // Non-empty purchased values "0" and "1", compared ignoring case, both open details with
        // the course as the "course" extra. Any other value, such as "2", opens nothing. A null or
        // empty value opens details without the extra.
        if (item.data.getPurchased() != null && !TextUtils.isEmpty(item.data.getPurchased())) {
            Intent intent;
            if (StringsKt.equals(item.data.getPurchased(), "0", true)) {
                intent = new Intent(this.fragment.getActivity(), CourseDetailActivity.class);
            } else if (!StringsKt.equals(item.data.getPurchased(), "1", true)) {
                return;
            } else {
                intent = new Intent(this.fragment.getActivity(), CourseDetailActivity.class);
            }
            intent.putExtra("course", item.data);
            this.fragment.startActivity(intent);
            return;
        }
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), CourseDetailActivity.class));
    }
}
