/*
 * Lists the downloaded subcategories of one category. categoryId and courseListItem are set by
 * whoever creates the fragment, before its view exists. onViewCreated gets a fragment-scoped
 * VideoViewModel for its database, sets up the list with a SubCategoryViewBinder, and queries the
 * download DAO by categoryId on the io scheduler, setting the rows on the main thread. A tap
 * builds a DownloadFileHolderFragment carrying the tapped subcategory and the course. It swaps
 * that fragment into the activity's screenContainer through the activity's fragment manager and
 * adds the swap to the back stack, so Back returns to this list.
 */
package com.ralverix.app.ui.home;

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
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import app.ui.helpers.VideoViewModel;
import app.ui.home.DownloadFileHolderFragment;
import app.ui.home.SubCategoryViewBinder;
import base.BaseFragment;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of DownloadCategoryFragment: the downloaded subcategories of one category; a tap opens
 * their videos and notes (DownloadFileHolderFragment) in the activity's container.
 */
public class DownloadSubCategoryFragment extends BaseFragment {
    /**
     * Key for the subcategory query; read only once, in onViewCreated.
     */
    public String categoryId;
    /**
     * Passed on unchanged to each DownloadFileHolderFragment opened from here.
     */
    public CourseListItem courseListItem;
    public ViewModelFactory viewModelFactory;
    public CourseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_sub_category;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(VideoViewModel.class);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseListAdapter(recyclerView);
        SubCategoryViewBinder binder = new SubCategoryViewBinder();
        binder.setClickHandler(new ClickableItemBinder<SubCategoryItem>() {
            @Override
            public void bind(DownloadItem<SubCategoryItem> item, ViewBindingBase viewBinder) {
                DownloadFileHolderFragment files = new DownloadFileHolderFragment();
                // The holder's categories field receives the single tapped subcategory.
                files.categories = item.data;
                files.course = courseListItem;
                // Uses the activity's fragment manager, not the child manager, so the file list
                // takes over the activity's screenContainer. addToBackStack(null) lets Back undo
                // the replace.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.screenContainer, files).addToBackStack(null).commit();
            }
        });
        adapter.setBinder(binder);
        // Read once per view creation; on error the trace is printed and the list stays empty.
        viewModel.database.downloadDao().getSubCategoriesByCatId(categoryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> adapter.setItems(list), Throwable::printStackTrace);
    }
}
