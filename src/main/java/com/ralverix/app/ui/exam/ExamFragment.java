/*
 * Runs an exam one question at a time. onViewCreated takes QuizViewModel from the activity, so it
 * is shared with the activity's other fragments. It attaches ExamFragmentObserver kinds 0 to 3 to
 * the loading, pending, modules and login LiveData and wires the save, mark and clear buttons to
 * ExamOptionClickListener kinds 0 to 2. It also connects the module dropdown to
 * ItemClickDispatcher and starts a one-second Timer when the activity intent carries a duration.
 * showQuestion draws a question into the WebViews and option list, and option taps arrive in
 * onOptionSelected, which keeps selectedOptions in step.
 */
package com.ralverix.app.ui.exam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import app.callbacks.DeferredTask;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.data.model.exam.Options;
import com.ralverix.app.data.model.exam.Questions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.exam.ExamFragmentObserver;
import app.exam.ExamOptionClickListener;
import app.exam.QuizViewModel;
import app.news.ui.ItemClickDispatcher;
import base.BaseFragment;
import factory.ViewModelFactory;

/**
 * The older single-question exam page: the test login's allowed modules are fetched
 * (ExamFragmentObserver), one question shows at a time with its options (SolutionOptionsAdapter); save
 * and next, mark for review and clear go through ExamOptionClickListener, and a countdown
 * (CountdownTask, DeferredTask's kind 4) shows the time left.
 */
public class ExamFragment extends BaseFragment implements OptionViewHolder.OnOptionClickListener {
    public static int REQUEST_CODE = 0;

    public TextInputLayout textLayoutModules;
    public AutoCompleteTextView modulesTextView;
    public WebView webViewDirections;
    public WebView webViewQuestions;
    public RecyclerView recyclerViewOptions;
    public AppCompatButton buttonSave;
    public AppCompatTextView textViewQuestionNumber;
    public AppCompatTextView textViewTimer;
    public AppCompatTextView textViewPositiveMarks;
    public AppCompatTextView textViewNegativeMarks;
    public AppCompatButton buttonMark;
    public AppCompatButton buttonClearResponse;
    public AppCompatButton buttonViewQuestions;

    public ViewModelFactory viewModelFactory;
    public QuizViewModel examViewModel;
    public ProgressDialog progressDialog;
    /** Module id to language ("en", "hi") to its questions. */
    public HashMap<String, HashMap<String, ArrayList<Questions>>> questionMap = new HashMap<>();
    public List<String> allowedModules = new ArrayList<>();
    public String currentModuleId;
    public String currentLanguage = "en";
    /**
     * Zero-based; showQuestion adds one for display, so index 0 shows as "Q. 1".
     */
    public int currentQuestionIndex = 0;
    /** Keys picked on the question shown. */
    public ArrayList<String> selectedOptions = new ArrayList<>();
    /** Time left (DeferredTask's kind 4 counts it down each second). */
    public long timeLeft;
    /**
     * Null when the intent has no duration; onDestroyView checks for that before cancelling.
     */
    public Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.exam_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        examViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(QuizViewModel.class);
        recyclerViewOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        examViewModel.isLoading.observe(getViewLifecycleOwner(), new ExamFragmentObserver(this, 0));
        examViewModel.isPending.observe(getViewLifecycleOwner(), new ExamFragmentObserver(this, 1));
        examViewModel.modulesData.observe(getViewLifecycleOwner(), new ExamFragmentObserver(this, 2));
        examViewModel.loginResponse.observe(getViewLifecycleOwner(), new ExamFragmentObserver(this, 3));
        buttonSave.setOnClickListener(new ExamOptionClickListener(this, 0));
        buttonMark.setOnClickListener(new ExamOptionClickListener(this, 1));
        buttonClearResponse.setOnClickListener(new ExamOptionClickListener(this, 2));
        modulesTextView.setOnItemClickListener(new ItemClickDispatcher(this));
        // The duration is minutes as text, counted down in seconds: "30" gives 1800. A missing or
        // empty value starts no timer and leaves timeLeft at 0, while a non-numeric value makes
        // parseLong throw.
        String duration = requireActivity().getIntent().getStringExtra("duration");
        if (duration != null && !duration.isEmpty()) {
            timeLeft = Long.parseLong(duration) * 60L;
            timer = new Timer();
            // The first run comes after one second and then every second; at a fixed rate a late
            // run is followed by catch-up runs, so the count follows elapsed time.
            timer.scheduleAtFixedRate(new CountdownTask(this), 1000L, 1000L);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further runs, so no tick is posted after the view is gone.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    /** One Options per key of the question's options object, in order. */
    public List<Options> parseOptions(JsonObject options) {
        List<Options> list = new ArrayList<>();
        // Gson's JsonObject keeps insertion order, so options come out in the server's order:
        // {"a":"12","b":"15"} gives a→12, then b→15. getAsString throws if a value is an object or
        // array.
        for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
            Options option = new Options();
            option.setKey(entry.getKey());
            option.setValue(entry.getValue().getAsString());
            list.add(option);
        }
        return list;
    }

    /** Shows the question: number, statement, directions, marks and its options. */
    public void showQuestion(Questions question) {
        textViewQuestionNumber.setText("Q. " + (currentQuestionIndex + 1));
        webViewQuestions.loadDataWithBaseURL(null, question.getQuestionStatement(), "text/html", "UTF-8", null);
        String directions = question.getInstructions();
        // Null directions load an empty page, so the previous question's directions do not stay on
        // screen.
        webViewDirections.loadDataWithBaseURL(null, directions == null ? "" : directions, "text/html", "UTF-8", null);
        textViewPositiveMarks.setText(question.getQuestionMarks());
        recyclerViewOptions.setAdapter(new SolutionOptionsAdapter(this, question.getOptionsList(), question.getSelectedOptions(), false, ""));
    }

    @Override
    public void onOptionSelected(SelectableOption option) {
        // Removing first and re-adding only when selected keeps at most one copy of each key:
        // selecting "b" twice leaves one "b", and deselecting it removes it.
        selectedOptions.remove(option.getKey());
        if (option.isSelected()) selectedOptions.add(option.getKey());
    }

    /** Each second, runs DeferredTask's kind 4 (the time left) on the main thread. */
    public static class CountdownTask extends TimerTask {
        public final ExamFragment this$0;
        public final Handler handler = new Handler(Looper.getMainLooper());

        public CountdownTask(ExamFragment fragment) {
            this$0 = fragment;
        }

        @Override
        public void run() {
            // TimerTask runs on the Timer's own background thread; posting to a main-looper
            // Handler moves each tick onto the UI thread, where views may be touched.
            handler.post(new DeferredTask(this));
        }
    }
}
