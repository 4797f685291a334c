/*
 * Fills one question card in solution mode. bind repeats the exam card's setup for the language
 * dropdown, question HTML, marks, number and review strip. It also shows the solution card, hides
 * the footer and builds a SolutionOptionsAdapter whose listener does nothing. The options list is
 * then made non-interactive, the solution HTML is loaded into its own WebView, and an animation
 * and message are chosen by comparing the saved selections with the correct-answer JSON list. The
 * owning SolutionsFragment supplies the languages, exam data and activity, and has its
 * languageAdapter replaced on every bind.
 */
package com.ralverix.app.ui.exam;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Questions;
import com.idanatz.oneadapter.ViewBindingBase;
import app.exam.LanguageModuleAdapter;
import app.exam.LanguageSelectListener;
import app.exam.QuestionItemDelegate;
import app.exam.SolutionsStringListToken;
import app.exam.TouchDisabler;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

import java.util.List;

public class SolutionRenderer extends BaseBinder {

        /**
         * Owning fragment. bind reads its languages, selected language, exam data and activity.
         */
        public final SolutionsFragment fragment;

        /**
         * A single instance is shared by every bind, which lets bind remove it from a RecyclerView
         * before adding it again.
         */
        private final TouchDisabler touchDisabler = new TouchDisabler();

public SolutionRenderer(SolutionsFragment solutionsFragment) {
        super();
        this.fragment = solutionsFragment;
        }

    @Override
    public ItemSpec createSpec() {
        return new QuestionItemDelegate(this);
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBinding) {

        AutoCompleteTextView languagesTextView = (AutoCompleteTextView) viewBinding.getView(R.id.languagesTextView);
        TextInputLayout textLayoutLanguages = (TextInputLayout) viewBinding.getView(R.id.textLayoutLanguages);
        WebView webViewDirections = (WebView) viewBinding.getView(R.id.webViewDirections);
        CardView cardViewFooter = (CardView) viewBinding.getView(R.id.cardViewFooter);
        AppCompatButton buttonSave = (AppCompatButton) viewBinding.getView(R.id.buttonSave);
        AppCompatButton buttonMark = (AppCompatButton) viewBinding.getView(R.id.buttonMark);
        AppCompatButton buttonClearResponse = (AppCompatButton) viewBinding.getView(R.id.buttonClearResponse);
        AppCompatButton buttonViewQuestions = (AppCompatButton) viewBinding.getView(R.id.buttonViewQuestions);
        TextView textViewPositiveMarks = (AppCompatTextView) viewBinding.getView(R.id.textViewPositiveMarks);
        TextView textViewNegativeMarks = (AppCompatTextView) viewBinding.getView(R.id.textViewNegativeMarks);
        RecyclerView recyclerViewOptions = (RecyclerView) viewBinding.getView(R.id.recyclerViewOptions);
        TextView textViewQuestionNumber = (AppCompatTextView) viewBinding.getView(R.id.textViewQuestionNumber);
        LinearLayout linearLayoutMarked = (LinearLayout) viewBinding.getView(R.id.linearLayoutMarked);

        LottieAnimationView animationView = (LottieAnimationView) viewBinding.getView(R.id.animationView);
        CardView container = (CardView) viewBinding.getView(R.id.cardViewSolution);
        TextView answerText = (TextView) viewBinding.getView(R.id.answerText);
        WebView webView = (WebView) viewBinding.getView(R.id.webViewSolutions);
        // Set on every bind. The save, mark, clear and view buttons looked up above get no
        // listeners in this renderer; their footer is simply hidden.
        container.setVisibility(View.VISIBLE);
        cardViewFooter.setVisibility(View.GONE);



        // The empty lambda means option clicks passed on by the adapter do nothing further. The
        // correct-answer string is passed in so each row can get its right mark.
        SolutionOptionsAdapter optionsAdapter = new SolutionOptionsAdapter(option -> { }, ((Questions) downloadItem.data).getOptionsList(), ((Questions) downloadItem.data).getSelectedOptions(), false, ((Questions) downloadItem.data).getCorrectAnswer());

        // As in the exam renderer, each bind replaces the fragment's languageAdapter, so the
        // fragment holds the one from the card bound last.
        fragment.languageAdapter = new LanguageModuleAdapter(fragment.getContext(), R.layout.dropdown_menu_popup_item, fragment.languages, 0);

        languagesTextView.setAdapter(fragment.languageAdapter);
        languagesTextView.setOnItemClickListener(new LanguageSelectListener(this, languagesTextView, textLayoutLanguages));
        languagesTextView.setText(fragment.findLanguage( fragment,fragment.selectedLanguage).getLanguage());
        languagesTextView.setListSelection(fragment.languages.indexOf(fragment.findLanguage( fragment,fragment.selectedLanguage)));

        webViewDirections.getSettings().setJavaScriptEnabled(true);
        // Non-empty instructions come before the statement, separated by two line breaks;
        // otherwise the statement is shown alone.
        webViewDirections.loadDataWithBaseURL(null, ((Questions) downloadItem.data).getInstructions() != null && !((Questions) downloadItem.data).getInstructions().isEmpty() ? ((Questions) downloadItem.data).getInstructions() + "</br></br>" + ((Questions) downloadItem.data).getQuestionStatement() : "" + ((Questions) downloadItem.data).getQuestionStatement(), "text/html", "UTF-8", null);

        // The marks string must be a JSON object. A missing key leaves that text view unchanged.
        JsonObject jsonObject = new Gson().fromJson(((Questions) downloadItem.data).getQuestionMarks(), JsonElement.class).getAsJsonObject();
        if (jsonObject.has("positiveMarks")) {
            String positiveMarks = jsonObject.get("positiveMarks").getAsString();
            textViewPositiveMarks.setText(new StringBuilder("+").append(positiveMarks).append(" ,").toString());
        }
        if (jsonObject.has("negativeMarks")) {
            String negativeMarks = jsonObject.get("negativeMarks").getAsString();
            textViewNegativeMarks.setText("" + (new StringBuilder("").append(negativeMarks).toString()));
        }
        // Here the start index comes from fragment.examData: position 2 in a module starting at 20
        // shows "Q: 23".
        textViewQuestionNumber.setText(new StringBuilder("Q: ").append(1 + downloadItem.holder.position + fragment.examData.moduleStartIndex.get(fragment.selectedModuleId).intValue()).toString());

        // Mark the question's options whose keys appear among its selected options
        for (int i = 0; i < ((Questions) downloadItem.data).getOptionsList().size(); i++) {
            for (int j = 0; j < ((Questions) downloadItem.data).getSelectedOptions().size(); j++) {
                // Keys match ignoring case here, while SolutionOptionsAdapter uses a
                // case-sensitive check for its own selected flag. getSelectedOptions must be
                // non-null here.
                if (((Questions) downloadItem.data).getOptionsList().get(i).getKey().equalsIgnoreCase(((Questions) downloadItem.data).getSelectedOptions().get(j))) {
                    ((Questions) downloadItem.data).getOptionsList().get(i).setSelected(true);
                }
            }
        }
        if (((Questions) downloadItem.data).isMarkedForReview()) {
            linearLayoutMarked.setVisibility(View.VISIBLE);
        } else {
            linearLayoutMarked.setVisibility(View.GONE);
        }

        recyclerViewOptions.setNestedScrollingEnabled(false);
        recyclerViewOptions.setLayoutManager(new LinearLayoutManager(fragment.activity.getApplicationContext()));
        recyclerViewOptions.setAdapter(optionsAdapter);
        recyclerViewOptions.setEnabled(false);
        recyclerViewOptions.setClickable(false);
        // Removing the listener first keeps a single registration when the same RecyclerView is
        // bound again; otherwise addOnItemTouchListener would add it a second time.
        recyclerViewOptions.removeOnItemTouchListener(touchDisabler);
        recyclerViewOptions.addOnItemTouchListener(touchDisabler);
        // The solution HTML goes into a second WebView, separate from the directions view.
        webView.loadDataWithBaseURL(null, ((Questions) downloadItem.data).getSolution(), "text/html", "UTF-8", null);

        int correctAnswerResId;
        // No selected keys gives the empty animation and the unattempted message. Otherwise the
        // selected keys are checked against the correct list.
        if (((Questions) downloadItem.data).getSelectedOptions().size() != 0) {
            List<String> selectedOptions = ((Questions) downloadItem.data).getSelectedOptions();
            String correctAnswer = ((Questions) downloadItem.data).getCorrectAnswer();
            // The token's type makes Gson parse correctAnswer as a list. containsAll uses
            // case-sensitive equals, so with a correct list of ["A","C"] the selection ["A"]
            // counts as right, while ["A","B"] and ["a"] count as wrong.
            TypeToken<List<String>> token = new SolutionsStringListToken(fragment);
            // The answer counts as right when every selected key is among the correct ones
            if (((List) new Gson().fromJson(correctAnswer, token.getType())).containsAll(selectedOptions)) {
                animationView.setAnimation(R.raw.success);
                // A repeat count of 2 plays the animation three times in all, then it stops.
                animationView.setRepeatCount(2);
                animationView.playAnimation();

                correctAnswerResId = R.string.success_question_of_day;
            } else {

                animationView.setAnimation(R.raw.failed);
                animationView.setRepeatCount(2);
                animationView.playAnimation();
                correctAnswerResId = R.string.error_question_of_day;
            }
        } else {
            animationView.setAnimation(R.raw.empty);
            animationView.setRepeatCount(2);
            animationView.playAnimation();
            correctAnswerResId = R.string.unattempted_question;
        }
        // Every branch sets correctAnswerResId together with its animation, so the message always
        // matches the animation shown.
        answerText.setText(correctAnswerResId);


    }
}
