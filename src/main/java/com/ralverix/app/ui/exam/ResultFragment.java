/*
 * Builds the result screen and sends the analysis request for a test that was just submitted or is
 * being reopened. onViewCreated hides the content and shows the loading overlay, then registers
 * the LiveData observer and the click handler before any request goes out. The request body is the
 * static resultData or, when that is null, a SaveTestData built from authToken and the activity's
 * "examId" extra. The call runs on the io scheduler with results on the main thread, and goes to a
 * TestAnalysisObserver built with the view model, whose subscription joins the view model's
 * composite.
 */
package com.ralverix.app.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.chip.ChipGroup;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.saveTest.SaveTestData;

import app.callbacks.CallbackDispatcher;
import app.callbacks.ClickHandler;
import app.exam.QuizViewModel;
import app.exam.TestAnalysisObserver;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Result of a submitted test: asks the server for its analysis (score, counts, donut chart,
 * per-module rows and question chips, shown by CallbackDispatcher kind 6); "view solutions" opens
 * SolutionsFragment (ClickHandler kind 8).
 */
public class ResultFragment extends BaseFragment {
    /** The saved test (token, test id, answers), set before this fragment is made. */
    public static SaveTestData resultData;
    /** The test session's token when the result is opened without a fresh submit. */
    public static String authToken;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recyclerViewModuleAnalysis) public RecyclerView recyclerViewModuleAnalysis;
    @BindView(R.id.textViewScore) public AppCompatTextView textViewScore;
    @BindView(R.id.textViewTotalMarks) public AppCompatTextView textViewTotalMarks;
    @BindView(R.id.textViewCorrectAnswers) public AppCompatTextView textViewCorrectAnswers;
    @BindView(R.id.textViewWrongAnswers) public AppCompatTextView textViewWrongAnswers;
    @BindView(R.id.textViewUnanswered) public AppCompatTextView textViewUnanswered;
    @BindView(R.id.donutChart) public DonutChartView donutChart;
    @BindView(R.id.chipGroupQuestions) public ChipGroup chipGroupQuestions;
    @BindView(R.id.textViewCorrectPercentage) public AppCompatTextView textViewCorrectPercentage;
    @BindView(R.id.headerTestName) public AppCompatTextView headerTestName;
    @BindView(R.id.buttonViewSolutions) public AppCompatButton buttonViewSolutions;
    /**
     * Set to GONE in onViewCreated, so the score views stay hidden while the request runs.
     */
    @BindView(R.id.linearLayoutContent) public ConstraintLayout linearLayoutContent;
    /**
     * Made visible in onViewCreated as the loading overlay.
     */
    @BindView(R.id.relativeLayoutLoading) public RelativeLayout relativeLayoutLoading;
    @BindView(R.id.loadingAnimation) public LottieAnimationView loadingAnimation;

    /**
     * Not assigned in this class; onViewCreated hands it to ViewModelProvider, so it must be set
     * before the view is created.
     */
    public ViewModelFactory viewModelFactory;
    /** The exam's view model, shared with ExamActivity: its modules and answered questions. */
    public QuizViewModel examSession;

    @Override
    public int getLayoutId() {
        return R.layout.result_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoping to requireActivity() rather than this returns the instance ExamActivity already
        // holds, so examTitle and the exam's data are already filled in.
        examSession = new ViewModelProvider(requireActivity(), viewModelFactory).get(QuizViewModel.class);
        headerTestName.setText(examSession.examTitle);
        linearLayoutContent.setVisibility(View.GONE);
        relativeLayoutLoading.setVisibility(View.VISIBLE);
        // Bound to the view's lifecycle, so the dispatcher stops receiving values once the view is
        // destroyed. It is registered before the request is sent.
        examSession.testAnalysisResult.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
        buttonViewSolutions.setOnClickListener(new ClickHandler(this));

        // resultData is static and this class never clears it, so a value set for an earlier
        // result is still used here until something replaces it.
        SaveTestData data = resultData;
        if (data == null) {
            // Fallback request: only the token and test id are set, taken from authToken and the
            // activity's "examId" extra.
            data = new SaveTestData();
            data.setAuthToken(authToken);
            data.setTestId(requireActivity().getIntent().getStringExtra("examId"));
        }
        // setValue needs the main thread, which onViewCreated runs on.
        examSession.isLoading.setValue(true);
        TestAnalysisObserver observer = new TestAnalysisObserver(examSession);
        // The network call runs on the io scheduler, and its result is delivered on the main
        // thread so the observer can update LiveData.
        examSession.repository.getTestAnalysis(new BasicRequest<>(data)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Adding the observer to the view model's composite ties the subscription to the
        // activity-scoped view model rather than to this fragment.
        examSession.compositeDisposable.add(observer);
    }
}
