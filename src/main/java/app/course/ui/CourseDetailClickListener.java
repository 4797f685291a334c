/*
 * Handles taps on the course detail screen, with one listener per button and an action code fixed
 * at construction choosing the behaviour. Code 0 sends the fragment's course to the cart screen.
 * Code 1 swaps the screen container for the course's video listing. Any other code opens the
 * course's free group link. Every path reads the fragment's course field at click time, not when
 * the listener was built.
 */
package app.course.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.courseDetail.CourseDetailFragment;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            CourseDetailFragment courseDetailFragment = this.fragment;
            Objects.requireNonNull(courseDetailFragment);
            // The cart screen reads a list under "courseItems", so a single course is wrapped in a
            // one-element list.
            ArrayList arrayList = new ArrayList();
            arrayList.add(courseDetailFragment.course);
            Intent intent = new Intent(courseDetailFragment.getActivity(), CartActivity.class);
            intent.putExtra("courseItems", arrayList);
            courseDetailFragment.startActivity(intent);
        } else if (i == 1) {
            CourseDetailFragment courseDetailFragment2 = this.fragment;
            // Because the transaction is added to the back stack, pressing back restores the
            // detail screen instead of leaving the activity.
            courseDetailFragment2.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment").replace(R.id.screenContainer, VideoListingbyCourseNewFragment.newInstance(courseDetailFragment2.course.getCourseId(), courseDetailFragment2.course.getPurchased(), null, null, courseDetailFragment2.course, null, null, true, true)).commit();
        } else {
            CourseDetailFragment courseDetailFragment3 = this.fragment;
            Objects.requireNonNull(courseDetailFragment3);
            // A null link makes Uri.parse throw, and a device with no app for the link makes
            // startActivity throw; either way the catch opens the fixed fallback address.
            try {
                courseDetailFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(courseDetailFragment3.course.getFreeTelegram())));
            } catch (Exception unused) {
                courseDetailFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
            }
        }
    }

    public CourseDetailClickListener(CourseDetailFragment courseDetailFragment, int i) {
        this.action = i;
        this.fragment = courseDetailFragment;
    }
}
