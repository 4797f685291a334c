/*
 * Shows a bought course in a two-page pager with matching tabs. newInstance stores the course in
 * the arguments, and onViewCreated reads it back, builds the pages and wires the tabs. Swiping is
 * turned off, so the page changes only through the click listener put on each tab.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.courseDetail.RecordedFragment;
import com.ralverix.app.ui.courseDetail.UpcomingFragment;

import app.databinding.TabsLayoutBindingImpl;
import dagger.android.support.DaggerFragment;

/**
 * A bought course's classes in two tabs, live and upcoming (UpcomingFragment) and recorded
 * (RecordedFragment); a tab tap turns the pager through ItemClickListener's action 2.
 */
public class CourseTabsFragment extends DaggerFragment {
    public static final String[] TAB_TITLES = {"Live & Upcoming", "Recorded"};

    public TabsLayoutBindingImpl binding;
    public CourseListItem course;

    /**
     * The course goes into the Bundle as a Serializable; a fragment made without this factory has
     * no arguments, and requireArguments() then throws in onViewCreated.
     */
    public static CourseTabsFragment newInstance(CourseListItem course) {
        CourseTabsFragment fragment = new CourseTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable("course", course);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_upcoming, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        course = (CourseListItem) requireArguments().getSerializable("course");
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 receives the course through UpcomingFragment's static field, set just
                // before the new page is created; page 1 receives it through RecordedFragment's
                // factory.
                if (position == 0) {
                    UpcomingFragment.course = course;
                    return new UpcomingFragment();
                }
                return RecordedFragment.newInstance(course);
            }

            @Override
            public int getItemCount() {
                // Two titles give two pages, positions 0 and 1, so any position other than 0 is
                // the recorded page.
                return TAB_TITLES.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        // Runs after attach(), which creates the tabs, so getTabAt(i) finds a tab for each index
        // below the count.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).view.setOnClickListener(new ItemClickListener(this, i));
        }
    }
}
