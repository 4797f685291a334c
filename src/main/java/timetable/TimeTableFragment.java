/*
 * Loads a course's time table for the next thirty days and shows it as a ViewPager2 with one
 * numbered tab per day. onViewCreated wires the view model, observes its error and response
 * LiveData through TimeTableLiveDataObserver, then starts the request; TimeTableObserver writes
 * the result back into that LiveData on the main thread. The response observer stores the day list
 * in timeTableData and calls renderTimeTable, which builds DayPagerAdapter over that list.
 * viewModelFactory and course have to be set before the view is created.
 */
package timetable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cart.BindingInflater;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.timeTable.TimeTableDataItem;
import com.ralverix.app.data.model.timeTable.TimeTableRequest;
import com.ralverix.app.data.model.timeTable.TtRequestData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import base.BaseFragment;

import app.databinding.FragmentTimeTableBinding;

import factory.ViewModelFactory;


import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TimeTableFragment extends BaseFragment {
    public FragmentTimeTableBinding timeTableBinding;
    public TimeTableViewModel viewModel;
    public DayPagerAdapter pagerAdapter;
    /**
     * Days shown by the pager, one page each; replaced by the response observer with a copy of the
     * server list, and read live by DayPagerAdapter.getItemCount.
     */
    public List<TimeTableDataItem> timeTableData = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public ViewModelFactory viewModelFactory;
    public CourseListItem course;


    /**
     * Shows message when there are no days, otherwise reveals the pager and tabs; with days
     * present the message is not displayed.
     */
    public final void renderTimeTable(String message) {
        Collection<TimeTableDataItem> items = this.timeTableData;
        boolean isEmpty;
        // A null list counts as empty, the same as zero items.
        if (items != null && !items.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            this.getTimeTableBinding().progressBar.setVisibility(View.GONE);
            this.getTimeTableBinding().textViewMessage.setVisibility(View.VISIBLE);
            this.getTimeTableBinding().textViewMessage.setText((CharSequence) message);
        } else {
            this.getTimeTableBinding().progressBar.setVisibility(View.GONE);
            this.getTimeTableBinding().textViewMessage.setVisibility(View.GONE);
            this.getTimeTableBinding().viewPager.setVisibility(View.VISIBLE);
            this.getTimeTableBinding().tabLayout.setVisibility(View.VISIBLE);
            // A new adapter on each call makes the pager rebuild its pages from the current
            // timeTableData.
            this.pagerAdapter = new TimeTableFragment.DayPagerAdapter(this);
            this.getTimeTableBinding().viewPager.setAdapter(this.pagerAdapter);
            // Zero height hides the standard indicator; selection is drawn instead by
            // TimeTableTabListener on the tab's date view.
            this.getTimeTableBinding().tabLayout.setSelectedTabIndicatorHeight(0);
            TabLayout tabLayout = this.getTimeTableBinding().tabLayout;
            TimeTableTabListener tabListener = new TimeTableTabListener(this);
            tabLayout.addOnTabSelectedListener(tabListener);

            // TabLayoutMediator requires the pager to have an adapter when attach is called, which
            // holds here because it was set just above.
            if (this.getTimeTableBinding().viewPager.getAdapter() != null) {
                // Tabs are numbered from 1, so three days give tabs 1, 2 and 3; autoRefresh true
                // keeps tabs in step with adapter changes, and smoothScroll false jumps directly
                // on tab clicks.
                new TabLayoutMediator(this.getTimeTableBinding().tabLayout, this.getTimeTableBinding().viewPager, true, false,
                        (tab, position) -> tab.setText(String.valueOf(position + 1))).attach();
            }

            // Always opens on the first day.
            this.getTimeTableBinding().viewPager.setCurrentItem(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_table;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTimeTableBinding binding = (FragmentTimeTableBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_time_table, container, false,
                "inflate(\n            inf\u2026          false\n        )");

        this.timeTableBinding = binding;
        View view = this.getTimeTableBinding().getRoot();
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory supplies the view model's constructor arguments; passing this fragment
        // scopes the view model to it.
        ViewModel model = new ViewModelProvider(this, this.viewModelFactory).get(TimeTableViewModel.class);

        this.viewModel = (TimeTableViewModel) model;
        // Kind 0 handles the error flag and kind 1 the response; observing with the view lifecycle
        // owner stops updates once the view is destroyed.
        this.getViewModel().error.observe(this.getViewLifecycleOwner(), new TimeTableLiveDataObserver(this, 0));
        this.getViewModel().timeTableResponse.observe(this.getViewLifecycleOwner(), new TimeTableLiveDataObserver(this, 1));
        this.getTimeTableBinding().progressBar.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // startDate is today. endDate below is thirty days after today.
        String startDate = sdf.format(calendar.getTime());
        CourseListItem course = this.course;
        if (course == null) {
            throw null;
        } else {
            // The course id is a String; a non-numeric value throws NumberFormatException here
            // before any request is sent.
            Integer courseId = Integer.parseInt(course.getCourseId());
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar1 = Calendar.getInstance();
            // Calendar.add rolls the month and year over as needed, so an end date past the
            // month's last day lands in the next month.
            calendar1.add(Calendar.DATE, 30);
            String endDate = sdf1.format(calendar1.getTime());
            TtRequestData ttRequestData = new TtRequestData(startDate, courseId, endDate);
            TimeTableViewModel ttViewModel = this.getViewModel();
            TimeTableRequest timeTableRequest = new TimeTableRequest(ttRequestData);
            // loading is set with setValue on the calling main thread before the request starts.
            ttViewModel.loading.setValue(Boolean.TRUE);
            CompositeDisposable disposables = ttViewModel.disposables;
            if (disposables != null) {
                // The network call runs on the io scheduler while results are observed on the main
                // thread, which setValue in TimeTableObserver needs.
                Single single = ttViewModel.repository.getTimeTable(timeTableRequest).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                TimeTableObserver observer = new TimeTableObserver(ttViewModel);
                Objects.requireNonNull(observer, "observer is null");
                // A NullPointerException passes through unchanged; fatal errors are rethrown by
                // throwIfFatal, and any other throwable becomes the cause of a new
                // NullPointerException.
                try {
                    single.observeOn(mainScheduler).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
                // Adding the observer lets the view model's onCleared dispose a request that is
                // still pending.
                disposables.add(observer);
            }
        }
    }

    /**
     * Throws NullPointerException if used before onCreateView stored the binding.
     */
    public final FragmentTimeTableBinding getTimeTableBinding() {
        FragmentTimeTableBinding binding = this.timeTableBinding;
        if (binding == null) {
            throw null;
        } else {
            return binding;
        }
    }

    /**
     * Throws NullPointerException before onViewCreated has fetched the view model.
     */
    public final TimeTableViewModel getViewModel() {
        TimeTableViewModel ttViewModel = this.viewModel;
        if (ttViewModel == null) {
            throw null;
        }

        return ttViewModel;
    }

    /**
     * Creates one TimeTableDayFragment per entry in timeTableData, passing the day's classes and
     * the course through fields; the arguments bundle stays empty.
     */
    public final class DayPagerAdapter extends FragmentStateAdapter {

        @Override
        public Fragment createFragment(int position) {
            // A day whose classes list is null throws NullPointerException rather than showing an
            // empty page.
            List<VideoListItem> classes = TimeTableFragment.this.timeTableData.get(position).getClasses();
            if (classes == null) {
                throw null;
            } else {
                CourseListItem course = TimeTableFragment.this.course;
                if (course == null) {
                    throw null;
                } else {
                    Bundle args = new Bundle();
                    TimeTableDayFragment f = new TimeTableDayFragment();
                    f.videos = classes;
                    f.course = course;
                    f.setArguments(args);
                    return (Fragment) f;
                }
            }
        }

        @Override
        public int getItemCount() {
            return TimeTableFragment.this.timeTableData.size();
        }

        public DayPagerAdapter(Fragment fragment) {
            super(fragment);
        }
    }
}
