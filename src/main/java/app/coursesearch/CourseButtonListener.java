/*
 * Handles taps on the buttons of one course row in the search results; each listener is built for
 * a single item and a fixed action. On a tap it reads the CourseListItem held in the item's data
 * and works through the owning SearchFragment. It either swaps the course video listing fragment
 * into the screen container, sends the course to the cart activity, or opens the course detail
 * activity. The fragment must still be attached for its activity and context calls to work.
 */
package app.coursesearch;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import com.idanatz.oneadapter.DownloadItem;

import java.io.Serializable;

public final class CourseButtonListener implements View.OnClickListener {
    // 0 opens the course videos, 1 adds the course to the cart, anything else opens the details
    public final int clickAction;
    public final SearchFragment fragment;
    public final DownloadItem item;

    /**
     * The two-argument form fixes the action at 1, and it is the constructor the row binder uses
     * for the buy button.
     */
    public CourseButtonListener(DownloadItem item2, SearchFragment searchFragment) {
        this.clickAction = 1;
        this.item = item2;
        this.fragment = searchFragment;
    }

    public CourseButtonListener(SearchFragment searchFragment, DownloadItem item2, int i) {
        this.clickAction = i;
        this.fragment = searchFragment;
        this.item = item2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        SearchFragment searchFragment = this.fragment;
        DownloadItem item2 = this.item;
        switch (i) {
            case 0:
                // A null activity, as when the fragment is detached, makes the tap do nothing, and
                // each later null check likewise ends the tap quietly.
                FragmentActivity activity = searchFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                        if (beginTransaction != null) {
                            // Recording the transaction on the back stack lets a back press undo
                            // the replace and bring the search screen back.
                            FragmentTransaction addToBackStack = beginTransaction.addToBackStack("TestListFragment");
                            if (addToBackStack != null) {
                                FragmentTransaction replace = addToBackStack.replace(R.id.screenContainer, VideoListingbyCourseNewFragment.newInstance(((CourseListItem) item2.data).getCourseId(), ((CourseListItem) item2.data).getPurchased(), null, null, (CourseListItem) item2.data, null, null, true, true));
                                if (replace != null) {
                                    replace.commit();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The check is an exact, case-sensitive match on "0". So "0" goes to the cart,
                // while "1", "" or " 0" shows the toast, and a null purchased value throws here.
                if (((CourseListItem) item2.data).getPurchased().equals("0")) {
                    Intent intent = new Intent(searchFragment.getActivity(), CartActivity.class);
                    // The cart receives a one-element ArrayList under the "courseItems" key.
                    intent.putExtra("courseItems", CollectionsKt.arrayListOf(new CourseListItem[]{(CourseListItem) item2.data}));
                    searchFragment.startActivity(intent);
                    return;
                }
                Toast.makeText(searchFragment.requireContext(), "You have already purchased this course", Toast.LENGTH_LONG).show();
                return;
            default:
                Intent intent2 = new Intent(searchFragment.getActivity(), CourseDetailActivity.class);
                // The course is passed as a Serializable extra, so this cast fails if the data is
                // not Serializable.
                intent2.putExtra("course", (Serializable) item2.data);
                searchFragment.startActivity(intent2);
                return;
        }
    }
}
