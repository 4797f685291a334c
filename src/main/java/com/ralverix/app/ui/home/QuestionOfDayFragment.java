/*
 * Shows the question of the day passed in the arguments and collects the candidate's answer.
 * onViewCreated stores the English and Hindi question lists under one module key, turning each
 * question's JSON option map into an option list. It then gives the current language's list to the
 * adapter, whose item binder reports picks through onOptionsSelected. Submit copies the current
 * pick into submittedAnswers, disables the button and asks for confirmation, and
 * QuestionOfDayDialogListener handles both dialog buttons. The module picker, timer and solution
 * views start hidden, and TimerTick hands each tick to TimerTickTask.
 */
package com.ralverix.app.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.carousel.QuestionData;
import com.ralverix.app.data.model.exam.Languages;
import com.ralverix.app.data.model.exam.Options;
import com.ralverix.app.data.model.exam.Questions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.exam.LanguageModuleAdapter;
import app.ui.home.QuestionOfDayDialogListener;
import app.ui.home.QuestionOfDayItemBinder;
import base.BaseFragment;
import butterknife.BindView;
import es.dmoury.toasty.Toasty;

/**
 * Question of the day, opened from its home card: pick an option, submit, confirm; the answer is
 * checked on the device and the solution shown (QuestionOfDayDialogListener).
 */
public class QuestionOfDayFragment extends BaseFragment {
    /**
     * The single module key: questionsByModule holds only this entry, and selectedModuleId starts
     * at it so onOptionsSelected finds its lists.
     */
    private static final String MODULE = "questionOfDay";

    @BindView(R.id.textLayoutModules) public TextInputLayout textLayoutModules;
    @BindView(R.id.modulesTextView) public AutoCompleteTextView modulesTextView;
    @BindView(R.id.cardviewHeader) public CardView cardviewHeader;
    @Nullable @BindView(R.id.cardViewFooter) public CardView cardViewFooter;
    @BindView(R.id.nestedScrollView) public NestedScrollView nestedScrollView;
    @BindView(R.id.cardViewSolution) public CardView cardViewSolution;
    @BindView(R.id.animationView) public LottieAnimationView animationView;
    @BindView(R.id.answerText) public AppCompatTextView answerText;
    @BindView(R.id.webViewSolutions) public WebView webViewSolutions;
    @BindView(R.id.textViewTitle) public AppCompatTextView textViewTitle;
    @BindView(R.id.textViewTimer) public AppCompatTextView textViewTimer;
    @BindView(R.id.recyclerViewQuestions) public RecyclerView recyclerViewQuestions;
    @BindView(R.id.buttonSubmit) public MaterialButton buttonSubmit;

    public Context context;
    public QuestionData questionResponse;
    public CourseListAdapter questionsAdapter;
    public RecyclerView recyclerViewOptions;
    public LanguageModuleAdapter languageAdapter;
    public List<Languages> languages = new ArrayList<>();
    /**
     * Keyed by module id, then by language code, giving that language's questions.
     */
    public HashMap<String, HashMap<String, ArrayList<Questions>>> questionsByModule = new HashMap<>();
    public String selectedModuleId = MODULE;
    /**
     * The language whose list the adapter shows; it must be one of the keys put into byLanguage.
     */
    public String selectedLanguage = "en";
    /** The option picked now, and the answer once submitted (empty while the question is open). */
    public List<String> selectedOptions = new ArrayList<>();
    public List<String> submittedAnswers = new ArrayList<>();
    public int millisRemaining;

    @Override
    public int getLayoutId() {
        return R.layout.question_of_day_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        context = requireContext();
        // The question arrives as a Serializable under "question"; with no arguments it stays
        // null.
        questionResponse = getArguments() == null ? null : (QuestionData) getArguments().getSerializable("question");
        textLayoutModules.setVisibility(View.GONE);
        textViewTimer.setVisibility(View.GONE);
        cardViewSolution.setVisibility(View.GONE);
        // Without a question or its language block there is nothing to answer, so submit is hidden
        // and no adapter is set up.
        if (questionResponse == null || questionResponse.getJsonMember1() == null) {
            buttonSubmit.setVisibility(View.GONE);
            return;
        }
        // The two language ids match the keys put into byLanguage just below.
        languages.add(new Languages("en", "English"));
        languages.add(new Languages("hi", "Hindi"));
        HashMap<String, ArrayList<Questions>> byLanguage = new HashMap<>();
        // put skips a null list, so a question sent only in English leaves no "hi" key.
        put(byLanguage, "en", questionResponse.getJsonMember1().getEn());
        put(byLanguage, "hi", questionResponse.getJsonMember1().getHi());
        questionsByModule.put(MODULE, byLanguage);

        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(context));
        questionsAdapter = new CourseListAdapter(recyclerViewQuestions);
        questionsAdapter.setBinder(new QuestionOfDayItemBinder(this));
        // If the selected language's list was null, no key exists and get returns null.
        questionsAdapter.setItems(byLanguage.get(selectedLanguage));

        buttonSubmit.setOnClickListener(v -> {
            // A tap before any option is picked only shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT) and leaves the button usable.
            if (selectedOptions.isEmpty()) {
                Toasty.info(context, "Please select an option first", 0).show();
                return;
            }
            // Clicks are blocked while the dialog is up. setCancelable(false) means the dialog
            // only closes through Submit, which gets listener kind 0, or Cancel, which gets kind
            // 1.
            buttonSubmit.setClickable(false);
            submittedAnswers.clear();
            // The pick is copied into its own list, so later taps that change selectedOptions do
            // not alter the answer being confirmed.
            submittedAnswers.addAll(selectedOptions);
            new AlertDialog.Builder(context)
                    .setTitle("Submit answer")
                    .setMessage("Do you want to submit your answer?")
                    .setCancelable(false)
                    .setPositiveButton("Submit", new QuestionOfDayDialogListener(this, 0))
                    .setNegativeButton("Cancel", new QuestionOfDayDialogListener(this, 1))
                    .show();
        });
    }

    /**
     * Normalises one language's questions in place, then stores a new list holding them under the
     * language code.
     */
    private static void put(HashMap<String, ArrayList<Questions>> byLanguage, String language, List<Questions> questions) {
        if (questions == null) return;
        for (Questions question : questions) {
            // A question that already has an option list keeps it. Otherwise each JSON entry
            // becomes an Options with the entry's key and its value read as a string, in the map's
            // iteration order; {"a":"x","b":"y"} gives options a→x and b→y.
            if (question.getOptionsList() == null && question.getOptions() != null) {
                List<Options> options = new ArrayList<>();
                for (Map.Entry<String, JsonElement> entry : question.getOptions().entrySet()) {
                    Options option = new Options();
                    option.setKey(entry.getKey());
                    option.setValue(entry.getValue().getAsString());
                    options.add(option);
                }
                question.setOptionsList(options);
            }
            // Replacing null with an empty list gives every stored question a non-null selection
            // list.
            if (question.getSelectedOptions() == null) question.setSelectedOptions(new ArrayList<>());
        }
        // The new ArrayList is a separate list, but the Questions inside are the same objects as
        // in the response.
        byLanguage.put(language, new ArrayList<>(questions));
    }

    /** Keeps the picked option on the question at this position, in both languages. */
    public static void onOptionsSelected(QuestionOfDayFragment fragment, int position, List<String> options) {
        // Both language lists are walked, so the pick lands on the question at the same index in
        // each; a position past the end of a shorter list is skipped for that language.
        for (ArrayList<Questions> questions : fragment.questionsByModule.get(fragment.selectedModuleId).values()) {
            // Each question gets its own copy of the options, so the two languages and the caller
            // never share one list.
            if (position < questions.size()) questions.get(position).setSelectedOptions(new ArrayList<>(options));
        }
    }

    /** A countdown shown in textViewTimer (TimerTickTask kind 1). */
    public static class TimerTick extends android.os.CountDownTimer {
        public final QuestionOfDayFragment outer;

        public TimerTick(QuestionOfDayFragment outer, long millis) {
            // Ticks once a second until millis milliseconds have passed.
            super(millis, 1000L);
            this.outer = outer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick builds a TimerTickTask from this timer and the remaining milliseconds and
            // runs it straight away, on the thread the timer delivers ticks on.
            new app.exam.TimerTickTask(this, millisUntilFinished).run();
        }

        @Override
        public void onFinish() {
        }
    }

    /** The language with this id, or null. */
    public static Languages findLanguage(QuestionOfDayFragment fragment, String languageId) {
        for (Languages language : fragment.languages) {
            // The first language in list order whose id matches wins; a null languageId argument
            // matches nothing, because equalsIgnoreCase(null) is false.
            if (language.getLanguageId().equalsIgnoreCase(languageId)) return language;
        }
        return null;
    }
}
