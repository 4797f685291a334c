/*
 * Loads a list of test series from the view model and shows it in a two-column grid, or shows a
 * "no test" message when a course has no tests. newInstance records the series type and list type
 * in static fields and in the fragment's arguments, and onViewCreated reads them back before
 * building the request. The request gets a filter, a list of test series ids or neither, depending
 * on listType and testSeriesType, plus the stored auth token. The view model must be created and
 * its three LiveData observed before fetchTests runs, so results arriving from the fetch reach the
 * observers.
 */
package com.ralverix.app.ui.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.examlisting.Data;
import com.ralverix.app.data.model.examlisting.ExamListRequest;
import com.ralverix.app.data.model.examlisting.Filter;

import ui.MockTestObserver;
import ui.TestListViewModel;
import base.BaseFragment;
import factory.ViewModelFactory;

import java.util.ArrayList;

public class MockTestFragment extends BaseFragment {
    @BindView(R.id.recyclerViewTestList)
    public RecyclerView recyclerViewTestList;

    @BindView(R.id.llNoData)
    public LinearLayout llNoData;

    @BindView(R.id.textViewNoTest)
    public TextView textViewNoTest;

    public TestListViewModel viewModel;
    public ProgressDialog progressDialog;
    public SeriesItemAdapter testListAdapter;
    /**
     * Static, so these values are shared by every instance and outlive any single fragment;
     * newInstance also stores the types in the fragment's arguments, restored in onViewCreated.
     */
    public static String testSeriesType = "";
    public static String listType = "";
    public static ArrayList<String> testSeriesIds = new ArrayList<>();

    public ViewModelFactory viewModelFactory;

    /**
     * testSeriesType is reset to "" on every call, so a null or empty seriesType clears the value
     * left by an earlier instance. listType is not reset, so an empty mListType keeps the previous
     * listType. mListType must not be null, because isEmpty is called on it directly.
     */
    public static MockTestFragment newInstance(String seriesType, String mListType) {
        testSeriesType = "";
        if (seriesType != null && !seriesType.isEmpty())
            testSeriesType = seriesType;

        if (!mListType.isEmpty())
            listType = mListType;

        MockTestFragment fragment = new MockTestFragment();
        Bundle args = new Bundle();
        args.putString("testSeriesType", testSeriesType);
        args.putString("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }


    public MockTestFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.mock_test_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Both keys are always written by newInstance, so the static values act as defaults
            // only when the fragment was created without it.
            testSeriesType = args.getString("testSeriesType", testSeriesType);
            listType = args.getString("listType", listType);
        }
        // viewModelFactory must be assigned before this point. The view model is scoped to this
        // fragment, not to its activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TestListViewModel.class);
        // Each observer gets the fragment and a distinct index, 0, 1 or 2, matching the LiveData
        // it is attached to. Using the view lifecycle owner stops the observers when the view is
        // destroyed.
        viewModel.testList.observe(getViewLifecycleOwner(), new MockTestObserver(this, 0));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new MockTestObserver(this, 1));
        viewModel.isPending.observe(getViewLifecycleOwner(), new MockTestObserver(this, 2));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerViewTestList.setLayoutManager(manager);
        recyclerViewTestList.setHasFixedSize(true);
        // ExamListRequest
        ExamListRequest request = new ExamListRequest();
        Filter filter = new Filter();
        filter.setTestSeriesType(testSeriesType);
        Data data = new Data();
        // The match ignores case, so "Course" and "COURSE" both take this branch. This branch
        // sends ids and never a filter, so testSeriesType has no effect for course lists.
        if (listType.equalsIgnoreCase("course")) {
            // This class only reads testSeriesIds. It sends whatever ids were in the shared list
            // when the view was created.
            if (!testSeriesIds.isEmpty()) {
                data.setTestSeriesIds(testSeriesIds);
                request.setData(data);
                // If no token is stored, the request carries an empty string.
                String token = viewModel.preferenceStore.preferences.getString("auth_token", "");
                request.setToken(token);
                viewModel.fetchTests(request);
            } else {
                // With no ids, no request is made, so the observers never receive a result for
                // this view.
                llNoData.setVisibility(View.VISIBLE);
                textViewNoTest.setText("No test shared with this course");
                textViewNoTest.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty type sends Data with no filter at all, rather than a filter holding an
            // empty type.
            if (!testSeriesType.isEmpty()) {
                data.setFilter(filter);
            }
            request.setData(data);
            String token = viewModel.preferenceStore.preferences.getString("auth_token", "");
            request.setToken(token);
            viewModel.fetchTests(request);
        }
    }
}
