/*
 * Lists the courses that have downloads. The view model is scoped to this fragment and supplies
 * the Room database. onViewCreated sets up the list and a CourseListItemBinder whose click handler
 * starts DownloadsActivity with the tapped course under the "course" extra. No rows are loaded
 * there: onResume queries the download DAO for all courses on the io scheduler and hands the
 * result to the adapter on the main thread, so the list is read again each time the fragment
 * resumes.
 */
package com.ralverix.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import app.ui.helpers.VideoViewModel;
import app.ui.home.CourseListItemBinder;
import base.BaseFragment;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The downloads section: the courses that have downloaded files, from the Room database; a tap
 * opens DownloadsActivity for that course.
 */
public class DownloadFragment extends BaseFragment {
    public RecyclerView recyclerViewCourses;
    public ViewModelFactory viewModelFactory;
    public CourseListAdapter adapter;
    /**
     * Created in onViewCreated and read again in every onResume for its database.
     */
    public VideoViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VideoViewModel.class);
        recyclerViewCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseListAdapter(recyclerViewCourses);
        // The binder is built with this fragment and gets the tap handling below through
        // setClickHandler.
        CourseListItemBinder binder = new CourseListItemBinder(this);
        binder.setClickHandler(new ClickableItemBinder<CourseListItem>() {
            @Override
            public void bind(DownloadItem<CourseListItem> item, ViewBindingBase viewBinder) {
                Intent intent = new Intent(requireContext(), DownloadsActivity.class);
                // item.data is the tapped CourseListItem; it travels as an intent extra under
                // "course".
                intent.putExtra("course", item.data);
                startActivity(intent);
            }
        });
        adapter.setBinder(binder);
    }

    /** The home keeps its tab pages alive, so the rows are read each time the page shows. */
    @Override
    public void onResume() {
        super.onResume();
        // A new query on every resume, so rows added or removed while another screen was open show
        // on return. On error the trace is printed and the adapter keeps its previous rows.
        viewModel.database.downloadDao().getAllCourses().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(courses -> adapter.setItems(courses), Throwable::printStackTrace);
    }
}
