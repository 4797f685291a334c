/*
 * Requests the test list from the view model and shows it in a two-column grid, using the same
 * layout and view-model calls as MockTestFragment but with no course branch. onViewCreated
 * restores the static series type and list type from the arguments, registers the three observers
 * before the fetch, and attaches a filter only when a series type is set. The request is sent
 * every time the view is created.
 */
package com.ralverix.app.ui.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

import ui.QuizListObserver;
import ui.TestListViewModel;
import base.BaseFragment;
import factory.ViewModelFactory;

public class QuizListFragment extends BaseFragment {
    @BindView(R.id.recyclerViewTestList)
    public RecyclerView recyclerViewTestList;

    @BindView(R.id.llNoData)
    public LinearLayout llNoData;

    public TestListViewModel viewModel;
    public ProgressDialog progressDialog;
    public SeriesItemAdapter testListAdapter;
    /**
     * These are static, so a value set by one instance stays for the next one, and an
     * argument-less fragment reuses it.
     */
    public static String testSeriesType = "";
    public static String listType = "";

    public ViewModelFactory viewModelFactory;


    public QuizListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        // The layout is shared with MockTestFragment, which is why this fragment's bound ids match
        // that fragment's.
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
            // The argument keys are the same ones MockTestFragment.newInstance writes. Without
            // arguments, the previous static values are kept.
            testSeriesType = args.getString("testSeriesType", testSeriesType);
            listType = args.getString("listType", listType);
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TestListViewModel.class);
        // Observer indices 0, 1 and 2 pair with testList, isLoading and isPending, and the
        // observers stop with the view's lifecycle.
        viewModel.testList.observe(getViewLifecycleOwner(), new QuizListObserver(this, 0));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new QuizListObserver(this, 1));
        viewModel.isPending.observe(getViewLifecycleOwner(), new QuizListObserver(this, 2));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerViewTestList.setLayoutManager(manager);
        recyclerViewTestList.setHasFixedSize(true);
        // ExamListRequest
        ExamListRequest request = new ExamListRequest();
        Filter filter = new Filter();
        filter.setTestSeriesType(testSeriesType);


        Data data = new Data();
        // listType does not affect the request here. Only a non-empty testSeriesType adds the
        // filter.
        if (!testSeriesType.isEmpty()) {
            data.setFilter(filter);
        }
        request.setData(data);
        // A missing token becomes an empty string rather than null.
        String token = viewModel.preferenceStore.preferences.getString("auth_token", "");
        request.setToken(token);
        viewModel.fetchTests(request);

    }
}
