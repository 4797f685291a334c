/*
 * Runs the course search screen: a text field, a progress view and a result list, all from the
 * search_fragment data binding. Each text change is trimmed and either clears the list or, from
 * three characters on, stamps lastSearchTime and posts searchRunnable on the main-thread handler
 * after debounceDelayMs. The list is a CourseListAdapter with CourseItemBinder rows,
 * CourseItemClickHandler for row taps and SearchEmptyStateDelegate for the empty state. Two
 * SearchObserver instances connect the view model's listLoading and searchResult to the progress
 * view and the list. onCreateView must run first, since the later steps all read the binding it
 * stores.
 */
package app.coursesearch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchCoursesBindingImpl;
import com.idanatz.oneadapter.ViewBindingBase;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;

import base.BaseFragment;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.StateBinder;

import kotlin.text.StringsKt;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import factory.ViewModelFactory;

import com.idanatz.oneadapter.CourseListAdapter;

import com.idanatz.oneadapter.EmptyState;

public final class SearchFragment extends BaseFragment {
    public CourseListAdapter searchAdapter;
    public SearchCoursesBindingImpl searchFragmentBinding;
    /**
     * The wait in milliseconds between a qualifying text change and the posted search.
     */
    public long debounceDelayMs = 500;
    /**
     * Wall-clock time in milliseconds of the last change that scheduled a search.
     */
    public long lastSearchTime;
    /**
     * Bound to the main looper, so the posted search runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /** Searches once typing has paused long enough (DeferredTask's action 9). */
    public final Runnable searchRunnable = new app.callbacks.DeferredTask(this);

    public SearchViewModel viewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.search_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        View root = searchFragmentBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModelFactory is never assigned in this class, so it must be set before the view is
        // created.
        viewModel = (SearchViewModel) new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

        searchFragmentBinding.recyclerViewCourses.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = searchFragmentBinding.recyclerViewCourses;
        CourseListAdapter courseListAdapter = new CourseListAdapter(recyclerView);
        BaseBinder courseItemBinder = new CourseItemBinder(this);
        // The row click handler goes onto the binder before the binder goes into the adapter. The
        // adapter is stored in searchAdapter before the text watcher is added, since the watcher
        // calls it.
        courseItemBinder.setClickHandler(new CourseItemClickHandler(this));
        courseListAdapter.setBinder(courseItemBinder);
        courseListAdapter.setStateBinder(new SearchEmptyStateDelegate());
        searchAdapter = courseListAdapter;

        TextView textView = searchFragmentBinding.edtSearch;
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence charSequence;
                boolean isEmpty = true;
                if (editable == null) {
                    charSequence = null;
                } else {
                    // A null Editable leaves charSequence null, and the requireNonNull below
                    // throws.
                    charSequence = StringsKt.trim(editable);
                }
                Objects.requireNonNull(charSequence);
                if (charSequence.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    SearchFragment.this.searchAdapter.clear();
                } else if (StringsKt.trim(editable).length() > 2) {
                    SearchFragment.this.lastSearchTime = System.currentTimeMillis();
                    SearchFragment.this.searchAdapter.clear();
                    SearchFragment.this.handler.postDelayed(SearchFragment.this.searchRunnable, SearchFragment.this.debounceDelayMs);
                }
            }
        });

        // Both observers use the view's lifecycle owner, so they stop with the view rather than
        // with the fragment.
        viewModel.listLoading.observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        viewModel.searchResult.observe(getViewLifecycleOwner(), new SearchObserver(this, 1));
    }

    public final class SearchEmptyStateDelegate extends StateBinder {

        @Override
        public ItemSpec createSpec() {
            return new NoSearchItem();
        }

        @Override
        public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            LottieAnimationView animationView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
            AppCompatTextView appCompatTextView = (AppCompatTextView) viewBinder.getView(R.id.textSearch);
            SearchCoursesBindingImpl searchCoursesBinding = SearchFragment.this.searchFragmentBinding;
            // This check uses the untrimmed text. An empty field shows the start-searching
            // animation, while a field holding only spaces counts as non-empty and shows "No
            // Course Found".
            if (String.valueOf(searchCoursesBinding.edtSearch.getText()).length() == 0) {
                animationView.setAnimation(R.raw.start_searching);
                appCompatTextView.setText("Search Any Course");
            } else {
                animationView.setAnimation(R.raw.no_search_results);
                appCompatTextView.setText("No Course Found");
            }
            animationView.playAnimation();
        }

        @Override
        public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            ((LottieAnimationView) viewBinder.getView(R.id.lottieAnimation)).cancelAnimation();
        }

        public void recycleItem(ViewBindingBase viewBinder) {
        }
    }

    public static final int defaultState = 0;

}
