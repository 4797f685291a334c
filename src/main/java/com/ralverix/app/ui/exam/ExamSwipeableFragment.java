package com.ralverix.app.ui.exam;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.exam.Languages;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.Options;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.saveTest.SaveTestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ClickHandler;
import app.exam.ExamObserver;
import app.exam.LanguageModuleAdapter;
import app.exam.QuizViewModel;
import app.exam.SaveTestObserver;
import app.exam.TimerTickTask;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Taking a test: one question a page (ExamQuestionRenderer: answer, save and next, clear, mark for
 * review, language, palette), module switch, a timer that ends the test, and submit: the counts
 * are shown before confirming, then the answers are stored in Room and saved with the server
 * (ExamObserver opens ResultFragment).
 */
public class ExamSwipeableFragment extends BaseFragment {
    /** Shared across instances; read by the observers. */
    public static int sharedIndex = 0;

    @BindView(R.id.textLayoutModules) public TextInputLayout textLayoutModules;
    @BindView(R.id.modulesTextView) public AutoCompleteTextView modulesTextView;
    @BindView(R.id.textViewTitle) public AppCompatTextView textViewTitle;
    @BindView(R.id.textViewTimer) public AppCompatTextView textViewTimer;
    @BindView(R.id.recyclerViewQuestions) public RecyclerView recyclerViewQuestions;
    @BindView(R.id.buttonSubmit) public MaterialButton buttonSubmit;

    public ViewModelFactory viewModelFactory;
    public QuizViewModel quizViewModel;
    public FragmentActivity activity;
    public ProgressDialog progressDialog;
    /** The question palette (app.callbacks.ClickHandler kind 7). */
    public Dialog questionsDialog;
    public CourseListAdapter questionsAdapter;
    public LanguageModuleAdapter languageAdapter;
    public List<Modules> modules = new ArrayList<>();
    public List<Languages> languages = new ArrayList<>();
    /** Module id to language ("en", "hi") to its questions. */
    public HashMap<String, HashMap<String, ArrayList<Questions>>> questionsByModule = new HashMap<>();
    /** Module id to the number of questions before it, for question numbers across modules. */
    public HashMap<String, Integer> moduleStartIndex = new HashMap<>();
    public String selectedLanguage = "en";
    public String selectedModuleId;
    public SaveTestData resultData;
    public int millisRemaining;
    /** The submit popup's counts and score (app.callbacks.ClickHandler kind 6). */
    public int totalQuestions, attemptedCount, unattemptedCount, correctCount, wrongCount;
    public double score, totalPositiveMarks;
    public TimerTick timer;

    @Override
    public int getLayoutId() {
        return R.layout.exam_swipeable_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        quizViewModel = new ViewModelProvider(activity, viewModelFactory).get(QuizViewModel.class);
        questionsDialog = new Dialog(activity);
        textViewTitle.setText(quizViewModel.examTitle);
        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerViewQuestions);
        questionsAdapter = new CourseListAdapter(recyclerViewQuestions);
        questionsAdapter.setBinder(new ExamQuestionRenderer(this));

        quizViewModel.isLoading.observe(getViewLifecycleOwner(), new ExamObserver(this, 0));
        quizViewModel.isPending.observe(getViewLifecycleOwner(), new ExamObserver(this, 1));
        quizViewModel.modulesData.observe(getViewLifecycleOwner(), new ExamObserver(this, 2));
        quizViewModel.saveTestResult.observe(getViewLifecycleOwner(), new ExamObserver(this, 3));

        buttonSubmit.setOnClickListener(new ClickHandler(this));
        String duration = activity.getIntent().getStringExtra("duration");
        if (duration != null && !duration.isEmpty()) {
            timer = new TimerTick(this, Long.parseLong(duration) * 60_000L);
            timer.start();
        }
    }

    @Override
    public void onDestroyView() {
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    /**
     * Submits: each module's answered questions are stored in Room (the solutions read them back)
     * and the answers are saved with the server, which scores them.
     */
    public void refreshQuestions() {
        // The solutions page (SolutionRenderer) reads the answered test from the shared view model.
        quizViewModel.modules = modules;
        quizViewModel.questionsByModule = questionsByModule;
        quizViewModel.moduleStartIndex = moduleStartIndex;
        Map<String, List<String>> answers = new HashMap<>();
        for (Modules module : modules) {
            HashMap<String, ArrayList<Questions>> byLanguage = questionsByModule.get(module.getModuleId());
            if (byLanguage == null) continue;
            for (Questions question : byLanguage.getOrDefault("en", new ArrayList<>())) {
                if (question.getSelectedOptions() != null && !question.getSelectedOptions().isEmpty()) {
                    answers.put(question.getQuestionId(), question.getSelectedOptions());
                }
            }
            quizViewModel.database.downloadDao().updateAttemptedQuestionsData(new Gson().toJson(byLanguage), module.getModuleId())
                    .subscribeOn(Schedulers.io()).subscribe((count, error) -> { });
        }
        resultData = new SaveTestData();
        resultData.setAuthToken(activity.getIntent().getStringExtra("authToken"));
        resultData.setTestId(activity.getIntent().getStringExtra("examId"));
        resultData.setAnswers(answers);
        quizViewModel.isLoading.setValue(true);
        SaveTestObserver observer = new SaveTestObserver(quizViewModel);
        quizViewModel.repository.saveTest(new BasicRequest<>(resultData)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        quizViewModel.compositeDisposable.add(observer);
    }

    /** Keeps the chosen keys on the question at this position, in every language of the module. */
    public static void saveSelectedOptions(ExamSwipeableFragment fragment, int position, List<String> keys) {
        for (ArrayList<Questions> questions : fragment.questionsByModule.get(fragment.selectedModuleId).values()) {
            if (position < questions.size()) questions.get(position).setSelectedOptions(new ArrayList<>(keys));
        }
    }

    /** Marks or unmarks the question at this position for review, in every language of the module. */
    public static void updateReviewState(ExamSwipeableFragment fragment, int position, boolean marked) {
        for (ArrayList<Questions> questions : fragment.questionsByModule.get(fragment.selectedModuleId).values()) {
            if (position < questions.size()) questions.get(position).setMarkedForReview(marked);
        }
    }

    /** The language with this id, or null. */
    public Languages findLanguage(ExamSwipeableFragment fragment, String languageId) {
        for (Languages language : fragment.languages) {
            if (language.getLanguageId().equalsIgnoreCase(languageId)) return language;
        }
        return null;
    }

    /** One Options per key of the question's options object, in order. */
    public List<Options> toOptionsList(JsonObject options) {
        List<Options> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
            Options option = new Options();
            option.setKey(entry.getKey());
            option.setValue(entry.getValue().getAsString());
            list.add(option);
        }
        return list;
    }

    /** The test's countdown: shows the time left; at zero the test is submitted. */
    public static class TimerTick extends CountDownTimer {
        public final ExamSwipeableFragment outer;

        public TimerTick(ExamSwipeableFragment outer, long millis) {
            super(millis, 1000L);
            this.outer = outer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            new TimerTickTask(this, millisUntilFinished).run();
        }

        @Override
        public void onFinish() {
            outer.refreshQuestions();
        }
    }
}
