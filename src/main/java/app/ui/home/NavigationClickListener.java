package app.ui.home;

import app.courselist.CourseListFragment;

import android.content.Intent;
import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.SearchActivity;
import com.ralverix.app.ui.home.VideoCourseListingFragment;

/**
 * mode selects the action: 0 and 1 open the video listing, 2 launches search, 3 scrolls the live
 * classes forward, and any other value scrolls them back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final CourseListFragment fragment;
    public final int mode;

    public NavigationClickListener(CourseListFragment courseListFragment, int i) {
        this.mode = i;
        this.fragment = courseListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1: {
                CourseListFragment fragment = this.fragment;
                // The transaction is added to the back stack before the replace, so Back returns
                // to the course list.
                fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack("videoListingFragment")
                        .replace(R.id.screenContainer, new VideoCourseListingFragment()).commit();
                return;
            }
            case 2: {
                CourseListFragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
                return;
            }
            case 3: {
                // Scroll the live classes list one item forward
                CourseListFragment fragment = this.fragment;
                // Example: with 5 live classes and item 2 last fully visible, position becomes 3
                // and the list scrolls there. If item 4 is last, 5 is not below the size, so
                // nothing happens. If no item is fully visible (-1), the list scrolls to 0.
                int position = fragment.getLinearLayoutManager().findLastCompletelyVisibleItemPosition();
                if (position != fragment.liveClasses.size()) {
                    position++;
                    if (position >= fragment.liveClasses.size()) {
                        return;
                    }
                }
                fragment.liveClassBinding.recyclerView.scrollToPosition(position);
                return;
            }
            default: {
                // Scroll the live classes list one item back
                CourseListFragment fragment = this.fragment;
                // Example: if item 3 is first fully visible, the list scrolls to 2. At 0 it
                // scrolls to 0 again. If no item is fully visible (-1), position becomes -2 and
                // the method returns.
                int position = fragment.getLinearLayoutManager().findFirstCompletelyVisibleItemPosition();
                if (position != 0) {
                    if (--position < 0) {
                        return;
                    }
                }
                fragment.liveClassBinding.recyclerView.scrollToPosition(position);
                return;
            }
        }
    }
}
