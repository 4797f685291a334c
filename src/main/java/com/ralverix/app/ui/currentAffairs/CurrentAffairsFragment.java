/*
 * Lists current affairs for one language, English or Hindi, chosen from a dropdown. onViewCreated
 * attaches FragmentObserver kinds 0, 1 and 2 to the view model's loading, error and response
 * LiveData, then sets up the list with CurrentAffairsViewBinder and a CurrentAffairsDetailOpener
 * click handler. It fills the dropdown with the two languages and requests the list for
 * languageId. Dropdown picks go to ItemClickDispatcher, and loadCurrentAffairs reads languageId at
 * call time, so the field has to hold the new id before it is called again.
 */
package com.ralverix.app.ui.currentAffairs;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.exam.Languages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.exam.LanguageModuleAdapter;
import app.news.ui.CurrentAffairsDetailOpener;
import app.news.ui.CurrentAffairsViewBinder;
import app.news.ui.CurrentAffairsViewModel;
import app.news.ui.FragmentObserver;
import app.news.ui.ItemClickDispatcher;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;

/**
 * Current affairs in the chosen language (written from its view binding, observers and row
 * binders): a language picker above the list; a row opens its detail.
 */
public class CurrentAffairsFragment extends BaseFragment {
    @BindView(R.id.recyclerViewNews)
    public RecyclerView recyclerViewNews;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.textLayoutLanguages)
    public TextInputLayout textLayoutLanguages;
    @BindView(R.id.languagesTextView)
    public AutoCompleteTextView languagesTextView;

    public ViewModelFactory viewModelFactory;
    public CurrentAffairsViewModel viewModel;
    public CourseListAdapter currentAffairsAdapter;
    /**
     * The order matters: entry 0 is shown as the initial choice, and its id "en" matches
     * languageId's default. Reordering one without the other would show a language other than the
     * one requested.
     */
    public List<Languages> languages = new ArrayList<>(Arrays.asList(new Languages("en", "English"), new Languages("hi", "Hindi")));
    public String languageId = "en";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_current_affairs;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, and viewModelFactory has to be assigned
        // before this line.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CurrentAffairsViewModel.class);
        viewModel.loadingState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        viewModel.errorState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        viewModel.currentAffairsResponse.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));

        recyclerViewNews.setLayoutManager(new LinearLayoutManager(getContext()));
        currentAffairsAdapter = new CourseListAdapter(recyclerViewNews);
        CurrentAffairsViewBinder binder = new CurrentAffairsViewBinder(this);
        binder.setClickHandler(new CurrentAffairsDetailOpener(this));
        currentAffairsAdapter.setBinder(binder);

        languagesTextView.setAdapter(new LanguageModuleAdapter(getContext(), R.layout.dropdown_menu_popup_item, languages, 0));
        // Passing false sets the text without filtering, so the dropdown does not pop up narrowed
        // to "English".
        languagesTextView.setText(languages.get(0).getLanguage(), false);
        languagesTextView.setOnItemClickListener(new ItemClickDispatcher(this));
        loadCurrentAffairs();
    }

    /** Asks for the current affairs in the chosen language. */
    public void loadCurrentAffairs() {
        CurrentAffairsRequestData data = new CurrentAffairsRequestData();
        data.setLangCode(languageId);
        CurrentAffairsRequest request = new CurrentAffairsRequest();
        // The token comes from the view model's session preferences; if none is stored, an empty
        // string is sent.
        request.setToken(viewModel.session.prefs.getString("auth_token", ""));
        request.setCurrentAffairsRequestData(data);
        viewModel.loadCurrentAffairs(request);
    }
}
