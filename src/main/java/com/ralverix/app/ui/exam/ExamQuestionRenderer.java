/*
 * Fills one exam question card while the question is being answered. bind looks up its child
 * views, builds an OptionsAdapter from the question's options and saved selections, and installs a
 * new language dropdown adapter on the owning ExamSwipeableFragment. Because that adapter is
 * installed on every bind, the fragment's languageAdapter belongs to the card bound most recently.
 * bind then renders the instructions and statement as HTML, shows the marks and the question
 * number, and flags the chosen options on the model. Finally it wires the action buttons to
 * listeners that receive this renderer, the item and the options adapter.
 */
package com.ralverix.app.ui.exam;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idanatz.oneadapter.ViewBindingBase;
import app.callbacks.ClickHandler;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Questions;
import app.exam.ExamQuestionItemDelegate;
import app.exam.LanguageModuleAdapter;
import app.exam.LanguageSelectListener;
import app.exam.OptionClickListener;
import app.exam.QuestionActionListener;
import app.exam.SelectionCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

import java.util.ArrayList;

public class ExamQuestionRenderer extends BaseBinder {
    /**
     * Owning fragment. bind reads its languages, selected language, module start indexes and
     * activity, and overwrites its languageAdapter.
     */
    public final ExamSwipeableFragment fragment;

    public ExamQuestionRenderer(ExamSwipeableFragment examSwipeableFragment) {
        super();
        this.fragment = examSwipeableFragment;
    }

    @Override
    public ItemSpec createSpec() {
        return new ExamQuestionItemDelegate(this);
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBinding) {
        AutoCompleteTextView languagesTextView = (AutoCompleteTextView) viewBinding.getView(R.id.languagesTextView);
        TextInputLayout textLayoutLanguages = (TextInputLayout) viewBinding.getView(R.id.textLayoutLanguages);
        WebView webViewDirections = (WebView) viewBinding.getView(R.id.webViewDirections);
        Button buttonSave = (AppCompatButton) viewBinding.getView(R.id.buttonSave);
        Button buttonMark = (AppCompatButton) viewBinding.getView(R.id.buttonMark);
        Button buttonClearResponse = (AppCompatButton) viewBinding.getView(R.id.buttonClearResponse);
        Button buttonViewQuestions = (AppCompatButton) viewBinding.getView(R.id.buttonViewQuestions);
        TextView textViewPositiveMarks = (AppCompatTextView) viewBinding.getView(R.id.textViewPositiveMarks);
        TextView textViewNegativeMarks = (AppCompatTextView) viewBinding.getView(R.id.textViewNegativeMarks);
        RecyclerView recyclerViewOptions = (RecyclerView) viewBinding.getView(R.id.recyclerViewOptions);
        TextView textViewQuestionNumber = (AppCompatTextView) viewBinding.getView(R.id.textViewQuestionNumber);
        LinearLayout linearLayoutMarked = (LinearLayout) viewBinding.getView(R.id.linearLayoutMarked);
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not start. setLongClickable(false) below also turns
        // long-clicking off.
        webViewDirections.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        webViewDirections.setLongClickable(false);

        // A fresh empty key list is created on each bind and shared only with this card's
        // SelectionCallback, so keys from a previously bound item never carry over into it.
        ArrayList<String> selectedOptionsKeyList = new ArrayList<>();
        // The adapter gets the model's option list and saved selected keys as they are at this
        // point; the flagging loop further down runs after it is built.
        OptionsAdapter optionsAdapter = new OptionsAdapter(new SelectionCallback(this, selectedOptionsKeyList, downloadItem), ((Questions) downloadItem.data).getOptionsList(), ((Questions) downloadItem.data).getSelectedOptions(), false);

        // Replaced on every bind, so when several cards exist the fragment keeps only the adapter
        // of the last one bound.
        fragment.languageAdapter = new LanguageModuleAdapter(fragment.getContext(), R.layout.dropdown_menu_popup_item, fragment.languages, 0);

        languagesTextView.setAdapter(fragment.languageAdapter);
        languagesTextView.setOnItemClickListener(new LanguageSelectListener(this, languagesTextView, textLayoutLanguages));
        languagesTextView.setText(fragment.findLanguage(fragment, fragment.selectedLanguage).getLanguage());
        // indexOf compares with equals, so a row is highlighted only if the object returned by
        // findLanguage equals an entry of fragment.languages.
        languagesTextView.setListSelection(fragment.languages.indexOf(fragment.findLanguage(fragment, fragment.selectedLanguage)));

        webViewDirections.getSettings().setJavaScriptEnabled(true);
        // With non-empty instructions the page is the instructions, two line breaks, then the
        // statement; null or empty instructions show the statement alone.
        webViewDirections.loadDataWithBaseURL(null, ((Questions) downloadItem.data).getInstructions() != null && !((Questions) downloadItem.data).getInstructions().isEmpty() ? ((Questions) downloadItem.data).getInstructions() + "</br></br>" + ((Questions) downloadItem.data).getQuestionStatement() : "" + ((Questions) downloadItem.data).getQuestionStatement(), "text/html", "UTF-8", null);

        // getQuestionMarks must hold a JSON object, since getAsJsonObject throws for an array or a
        // primitive. A missing key leaves that text view showing whatever it held before.
        JsonObject jsonObject = new Gson().fromJson(((Questions) downloadItem.data).getQuestionMarks(), JsonElement.class).getAsJsonObject();
        if (jsonObject.has("positiveMarks")) {
            String positiveMarks = jsonObject.get("positiveMarks").getAsString();
            // A positiveMarks value of "4" shows as "+4 ,", placed ahead of the negative marks
            // text.
            textViewPositiveMarks.setText(new StringBuilder("+").append(positiveMarks).append(" ,").toString());
        }
        if (jsonObject.has("negativeMarks")) {
            String negativeMarks = jsonObject.get("negativeMarks").getAsString();
            // Negative marks are shown exactly as stored, with no sign added.
            textViewNegativeMarks.setText("" + (new StringBuilder("").append(negativeMarks).toString()));
        }

        // Numbers continue across modules: position 0 in a module whose start index is 10 shows
        // "Q: 11".
        textViewQuestionNumber.setText(new StringBuilder("Q: ").append((downloadItem.holder.position + 1) + fragment.moduleStartIndex.get(fragment.selectedModuleId).intValue()).toString());

        // Mark the question's options whose keys appear among its selected options
        for (int i = 0; i < ((Questions) downloadItem.data).getOptionsList().size(); i++) {
            for (int j = 0; j < ((Questions) downloadItem.data).getSelectedOptions().size(); j++) {
                // Keys match ignoring case, so option key "a" matches a stored "A". This loop only
                // ever sets flags to true and never clears one.
                if (((Questions) downloadItem.data).getOptionsList().get(i).getKey().equalsIgnoreCase(((Questions) downloadItem.data).getSelectedOptions().get(j))) {
                    ((Questions) downloadItem.data).getOptionsList().get(i).setSelected(true);
                }
            }
        }

        // Sets visibility in both cases, so the review strip shows only for questions marked for
        // review.
        linearLayoutMarked.setVisibility(((Questions) downloadItem.data).isMarkedForReview() ? View.VISIBLE : View.GONE);

        buttonMark.setOnClickListener(new QuestionActionListener(this, downloadItem, linearLayoutMarked, (OptionsAdapter) optionsAdapter));
        // Clear and save both use OptionClickListener with the same three arguments. The argument
        // order, adapter first or item first, selects which constructor runs.
        buttonClearResponse.setOnClickListener(new OptionClickListener(this, (OptionsAdapter) optionsAdapter, downloadItem));
        buttonSave.setOnClickListener(new OptionClickListener(this, downloadItem, (OptionsAdapter) optionsAdapter));
        buttonViewQuestions.setOnClickListener(new ClickHandler(this));
        // With nested scrolling off, the option list does not scroll on its own inside the
        // enclosing scrolling parent, so the card scrolls as one.
        recyclerViewOptions.setNestedScrollingEnabled(false);
        recyclerViewOptions.setLayoutManager(new LinearLayoutManager(fragment.activity.getApplicationContext()));
        recyclerViewOptions.setAdapter(optionsAdapter);
    }


}
