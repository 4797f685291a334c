/*
 * Handles clicks on a course row's buttons, with the route chosen by the action fixed at
 * construction. Action 0 replaces the activity's container with the course's video listing and
 * puts the list on the back stack. Action 1 sends an unpurchased course to the cart, or shows a
 * toast if it is already bought. Any other action opens the course detail screen. Every branch
 * casts the item's data to CourseListItem.
 */
package app.courselist;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.idanatz.oneadapter.DownloadItem;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CourseButtonListener implements View.OnClickListener {

    // 0: open the course videos, 1: buy the course, otherwise: open the course details.
    public final int action;
    public final DownloadItem item;
    public final CourseListFragment fragment;
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Fragment _this = fragment;
                DownloadItem item = this.item;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                FragmentTransaction fragmentTransaction = _this.requireActivity().getSupportFragmentManager().beginTransaction();
                // Pushing the transaction onto the back stack before commit lets Back return to
                // the course list.
                fragmentTransaction.addToBackStack("TestListFragment");
                fragmentTransaction.replace(R.id.container, VideoListingbyCourseNewFragment.newInstance(((CourseListItem) item.data).getCourseId(),
                        ((CourseListItem) item.data).getPurchased(),null,null, (CourseListItem) item.data,
                        null,null,true,true)).commit();
                break;
            }
            case 1: {
                DownloadItem item = this.item;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the exact string "0" counts as not purchased. Any other value, for example
                // "1", shows the toast instead.
                if (((CourseListItem) item.data).getPurchased().equals("0")) {
                    Intent buyIntent = new Intent(fragment.requireContext(), CartActivity.class);
                    // The single course goes to the cart as a one-element ArrayList under
                    // "courseItems".
                    buyIntent.putExtra("courseItems", CollectionsKt.arrayListOf(new CourseListItem[]{(CourseListItem) item.data}));
                    fragment.startActivity(buyIntent);
                } else {
                    Toast.makeText(fragment.requireContext(), "You have already purchased this course", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                DownloadItem item = this.item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intent i = new Intent(fragment.requireContext(), CourseDetailActivity.class);
                // The data is passed as a Serializable extra, so the cast fails for data that is
                // not Serializable.
                i.putExtra("course", (Serializable) item.data);
                fragment.startActivity(i);
                break;
            }
        }
    }

    /**
     * This two-argument form always builds the buy-button listener, with action 1.
     */
    public CourseButtonListener(DownloadItem item, CourseListFragment fragment) {
        action = 1;
        this.item = item;
        this.fragment = fragment;
    }

    /**
     * Action 0 opens the videos. Any value other than 0 or 1, for example the 2 used by the detail
     * button, opens the details.
     */
    public CourseButtonListener(CourseListFragment fragment, DownloadItem item, int i) {
        action = i;
        this.fragment = fragment;
        this.item = item;
    }
}
