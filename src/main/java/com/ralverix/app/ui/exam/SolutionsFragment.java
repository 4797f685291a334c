/*
 * Reuses the swipeable exam layout to page through solutions. onViewCreated retitles the screen,
 * hides the timer and submit button, and fills the module dropdown from the view model's module
 * list. The question list is a horizontal RecyclerView snapped one item per swipe, and
 * SolutionRenderer binds each page. The first module is preselected and its questions are read
 * from questionsByModule, a map keyed first by module id and then by language id. Dropdown picks
 * go to ItemClickDispatcher, which is given this fragment; findLanguage looks up the two language
 * entries added here.
 */
package com.ralverix.app.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.exam.Languages;
import com.ralverix.app.data.model.exam.Modules;

import java.util.ArrayList;
import java.util.List;

import app.exam.LanguageModuleAdapter;
import app.exam.QuizViewModel;
import app.news.ui.ItemClickDispatcher;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;

/**
 * Solutions of a submitted test, one question a page (SolutionRenderer): chosen and right options
 * marked, solution text, a right/wrong/unattempted animation; language and module switch.
 */
public class SolutionsFragment extends BaseFragment {
    @BindView(R.id.textLayoutModules) public TextInputLayout textLayoutModules;
    /**
     * Module picker; setText with filter false shows the first module's name without filtering the
     * dropdown.
     */
    @BindView(R.id.modulesTextView) public AutoCompleteTextView modulesTextView;
    @BindView(R.id.textViewTitle) public AppCompatTextView textViewTitle;
    /**
     * Hidden in onViewCreated: solutions have no timer.
     */
    @BindView(R.id.textViewTimer) public AppCompatTextView textViewTimer;
    @BindView(R.id.recyclerViewQuestions) public RecyclerView recyclerViewQuestions;
    /**
     * Hidden in onViewCreated: nothing is submitted from the solutions screen.
     */
    @BindView(R.id.buttonSubmit) public MaterialButton buttonSubmit;

    public ViewModelFactory viewModelFactory;
    /** The exam's view model, shared with ExamActivity: modules and the answered questions. */
    public QuizViewModel examData;
    public FragmentActivity activity;
    public CourseListAdapter questionsAdapter;
    public LanguageModuleAdapter languageAdapter;
    /**
     * Gets the "en" and "hi" entries in onViewCreated; findLanguage searches it.
     */
    public List<Languages> languages = new ArrayList<>();
    /**
     * Replaced in onViewCreated by the view model's own list object, not a copy.
     */
    public List<Modules> modules = new ArrayList<>();
    /**
     * Second key into questionsByModule; "en" picks the English question list.
     */
    public String selectedLanguage = "en";
    /**
     * Set to the first module's id in onViewCreated; stays null when there are no modules.
     */
    public String selectedModuleId;

    @Override
    public int getLayoutId() {
        return R.layout.exam_swipeable_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        examData = new ViewModelProvider(activity, viewModelFactory).get(QuizViewModel.class);
        textViewTitle.setText(R.string.solutions);
        textViewTimer.setVisibility(View.GONE);
        buttonSubmit.setVisibility(View.GONE);
        languages.add(new Languages("en", "English"));
        languages.add(new Languages("hi", "Hindi"));
        // Plain assignment shares the list, so changes made through the view model show in the
        // dropdown's data.
        modules = examData.modules;

        modulesTextView.setAdapter(new LanguageModuleAdapter(getContext(), R.layout.dropdown_menu_popup_item, modules, 1));
        modulesTextView.setOnItemClickListener(new ItemClickDispatcher(this));
        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper makes each fling stop on a single item, so one question fills the screen
        // at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerViewQuestions);
        questionsAdapter = new CourseListAdapter(recyclerViewQuestions);
        questionsAdapter.setBinder(new SolutionRenderer(this));
        // With no modules the adapter is given no items and selectedModuleId stays null.
        if (!modules.isEmpty()) {
            selectedModuleId = modules.get(0).getModuleId();
            modulesTextView.setText(modules.get(0).getModuleName(), false);
            // Both lookups must succeed: a module id or language missing from the map returns null
            // from get, and the next call on it throws. For example, first module "M1" with "en"
            // reads questionsByModule["M1"]["en"].
            questionsAdapter.setItems(examData.questionsByModule.get(selectedModuleId).get(selectedLanguage));
        }
    }

    /** The language with this id among the fragment's languages, or null. */
    public Languages findLanguage(SolutionsFragment fragment, String languageId) {
        // Compares ignoring case, so "EN" finds the "en" entry. Searches the languages list of the
        // fragment passed in, not necessarily this one's, and returns the first match.
        for (Languages language : fragment.languages) {
            if (language.getLanguageId().equalsIgnoreCase(languageId)) return language;
        }
        return null;
    }
}
