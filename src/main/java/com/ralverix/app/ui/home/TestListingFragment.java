/*
 * Shows a single-column list of tests for one test settings id. It wires the adapter and nine
 * LiveData observers across two view models before requesting the list. onViewCreated gets the
 * list and quiz view models from viewModelFactory and attaches a StateObserver to each loading,
 * pending and response stream. It then builds the adapter with a row binder, click handler and
 * empty-state binder, and sends an ExamListRequest carrying testSettingsId and the stored auth
 * token. EmptyTestsBinder supplies the adapter's empty-state layout.
 */
package com.ralverix.app.ui.home;

import com.idanatz.oneadapter.CourseListAdapter;

import io.reactivex.Single;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.StateBinder;

import com.idanatz.oneadapter.ViewBindingBase;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.examlisting.Data;
import com.ralverix.app.data.model.examlisting.ExamListRequest;
import com.ralverix.app.data.model.examlisting.Filter;
import com.ralverix.app.data.model.testListing.TestListResponse;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import java.util.ArrayList;

import com.idanatz.oneadapter.EmptyState;

import retrofit2.Response;

import app.exam.QuizViewModel;

import ui.StateObserver;
import ui.TestListFragment;
import app.ui.home.TestListItemBinder;
import ui.TestListResponseObserver;
import ui.TestListViewModel;

import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class TestListingFragment extends BaseFragment {
    public ArrayList<String> filterList = new ArrayList<>();



    public String examType = "SSC";
    public ViewModelFactory viewModelFactory;
    public            String                                                examId                      = "0";
    public            QuizViewModel                                         resultViewModel;
    public            TestListViewModel                                     testListViewModel;
    public            CourseListAdapter                                     testListAdapter;
    public            String                                                selectedExam ;
    /** Set by the test login (StateObserver): the test's modules and its session token. */
    public java.util.List<String> allowedModules;
    public String authToken;
    public String duration;
    public static     String                                                searchText                  = "";
    /**
     * Static, so a value set on the class applies to every instance. Its default is "1", and
     * onViewCreated reads it once into the request filter.
     */
    public static     String                                                testSettingsId              = "1";
    @BindView(R.id.recyclerViewTestList)
    public RecyclerView                  recyclerViewTestList;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.llNoData)
    public LinearLayout llNoData;
    public ProgressDialog progressDialog;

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
        // Both view models use this fragment as owner and share one factory, so viewModelFactory
        // must be set before the view is created. While the fragment lives, the provider returns
        // the same instances.
        testListViewModel = new ViewModelProvider(this, viewModelFactory).get(TestListViewModel.class);
        resultViewModel = new ViewModelProvider(this, viewModelFactory).get(QuizViewModel.class);

        // Every stream is observed with the view lifecycle owner, so the observers stop when the
        // view is destroyed. Each StateObserver receives this fragment and its own code, 0 to 8,
        // which tells the streams apart.
        testListViewModel.isLoading.observe(getViewLifecycleOwner(), new StateObserver(this, 0));

        testListViewModel.isPending.observe(getViewLifecycleOwner(), new StateObserver(this, 1));

        resultViewModel.isLoading.observe(getViewLifecycleOwner(), new StateObserver(this, 2));

        resultViewModel.isPending.observe(getViewLifecycleOwner(), new StateObserver(this, 3));

        testListViewModel.testListResponse.observe(getViewLifecycleOwner(), new StateObserver(this, 4));

        resultViewModel.modulesData.observe(getViewLifecycleOwner(), new StateObserver(this, 5));

        resultViewModel.recordIds.observe(getViewLifecycleOwner(), new StateObserver(this, 6));

        resultViewModel.examResponse.observe(getViewLifecycleOwner(), new StateObserver(this, 7));


        resultViewModel.loginResponse.observe(getViewLifecycleOwner(), new StateObserver(this, 8));


        // A span count of 1 lays the tests out in one column. Clearing the item animator stops
        // change animations when rows update.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerViewTestList.setLayoutManager(recyclerViewLayoutManager);
        recyclerViewTestList.setItemAnimator(null);

        // Rows come from the TestListFragment binder, whose clicks go to TestListItemBinder, and
        // the empty state comes from EmptyTestsBinder. Both handlers are given this fragment.
        testListAdapter = new CourseListAdapter(recyclerViewTestList);
        BaseBinder baseBinder = new TestListFragment(this);
        baseBinder.setClickHandler(new TestListItemBinder(this));
        testListAdapter.setBinder(baseBinder);
        testListAdapter.setStateBinder(new EmptyTestsBinder());


        // The request nests as ExamListRequest, then Data, then Filter. The filter carries the
        // class-wide testSettingsId, for example the default "1".
        ExamListRequest examListRequest = new ExamListRequest();
        Filter filter = new Filter();
        filter.setTestsettingsid(testSettingsId);

        Data data = new Data();
        data.setFilter(filter);

        examListRequest.setData(data);

        // The token is read from the view model's preferences under auth_token, with a default
        // used when none is stored.
        examListRequest.setToken(testListViewModel.preferenceStore.preferences.getString("auth_token", ""));

        TestListViewModel viewModel = testListViewModel;
        MutableLiveData<Boolean> isLoading = viewModel.isLoading;
        isLoading.setValue(Boolean.TRUE);
        viewModel.isLoading.setValue(Boolean.TRUE);
        CompositeDisposable disposable = viewModel.compositeDisposable;
        // Request the test list; the observer is also kept in the view model's disposables
        Single<Response<TestListResponse>> testListCall = viewModel.repository.getTestList(examListRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Because of subscribeOn and observeOn, the request runs on an io thread and the
        // observer's callbacks run on the main thread, where LiveData values can be set directly.
        TestListResponseObserver observer = new TestListResponseObserver(viewModel);
        testListCall.subscribe(observer);
        disposable.add(observer);


    }


    /**
     * Fills the adapter's empty state, using the layout spec from TestListingNoSearchLayout.
     */
    public static class EmptyTestsBinder extends StateBinder {

        @NonNull
        @Override
        public ItemSpec createSpec() {
            return new TestListingNoSearchLayout(this);
        }

        @Override
        public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            // These checks throw NullPointerException if the adapter passes a null item or binder.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
            // The casts throw ClassCastException if the state layout's views are not a
            // LottieAnimationView and an AppCompatTextView.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
            TextView appCompatTextView = (AppCompatTextView) viewBinder.getView(R.id.textSearch);
            lottieAnimationView.setAnimation(R.raw.no_search_results);

            appCompatTextView.setText("No Tests Available");

            lottieAnimationView.playAnimation();
        }

        /**
         * bindState only sets an animation and text, and the next bind replaces both, so unbinding
         * holds nothing to release.
         */
        @Override
        public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
            // nothing to do
        }

        public void unbind(ViewBindingBase viewBinder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
            // nothing to do
        }
    }

}
