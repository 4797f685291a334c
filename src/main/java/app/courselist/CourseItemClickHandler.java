/*
 * Opens the course detail screen when a course row is clicked. A purchased value of "0" or "1",
 * compared ignoring case, passes the course as the "course" extra. A null or empty value opens the
 * screen without any course. Any other non-empty value, for example "2", opens nothing.
 */
package app.courselist;

import android.content.Intent;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CourseItemClickHandler extends ClickableItemBinder<CourseListItem> {

    public final CourseListFragment fragment;

    public CourseItemClickHandler(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(DownloadItem<CourseListItem> item, ViewBindingBase viewBinder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        if(item.data.getPurchased()!=null && item.data.getPurchased().length()!=0) {
            // The third argument makes the comparison ignore case.
            if (StringsKt.equals(item.data.getPurchased(), "0", true)) {
                Intent i = new Intent(fragment.requireContext(), CourseDetailActivity.class);
                i.putExtra("course", item.data);
                fragment.startActivity(i);
            } else if(StringsKt.equals(item.data.getPurchased(), "1", true)) {
                Intent i = new Intent(fragment.requireContext(), CourseDetailActivity.class);
                i.putExtra("course", item.data);
                fragment.startActivity(i);
            }
        }else{
            Intent i = new Intent(fragment.requireContext(), CourseDetailActivity.class);
            fragment.startActivity(i);
        }
    }
}
