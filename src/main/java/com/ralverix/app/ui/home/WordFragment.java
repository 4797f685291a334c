/*
 * Shows the word of the day passed through newInstance. The WordData travels serialized in the
 * arguments under "word". onViewCreated copies its text fields into four text views and adds one
 * chip per synonym and per antonym. With no word the main layout is hidden and nothing is filled.
 */
package com.ralverix.app.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ralverix.app.data.model.wordDay.WordData;

import java.util.List;

import base.BaseFragment;
import butterknife.BindView;

/** Word of the day, opened from its home card: the word, its type, meaning, translation, synonyms and antonyms. */
public class WordFragment extends BaseFragment {
    @BindView(R.id.textViewWord)
    public AppCompatTextView textViewWord;
    @BindView(R.id.textViewType)
    public AppCompatTextView textViewType;
    @BindView(R.id.textViewMeaning)
    public AppCompatTextView textViewMeaning;
    @BindView(R.id.textViewTranslation)
    public AppCompatTextView textViewTranslation;
    @BindView(R.id.chipGroupSynonyms)
    public ChipGroup chipGroupSynonyms;
    @BindView(R.id.chipGroupAntonyms)
    public ChipGroup chipGroupAntonyms;
    @BindView(R.id.linearLayoutMain)
    public LinearLayout linearLayoutMain;

    /**
     * Putting the word in the arguments keeps it when the fragment is re-created; putSerializable
     * requires WordData to be Serializable.
     */
    public static WordFragment newInstance(WordData word) {
        WordFragment fragment = new WordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("word", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.word_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was made without newInstance, and then no word is
        // shown.
        WordData word = getArguments() == null ? null : (WordData) getArguments().getSerializable("word");
        // A card without a word shows nothing.
        if (word == null) {
            linearLayoutMain.setVisibility(View.GONE);
            return;
        }
        textViewWord.setText(word.getWord());
        textViewType.setText(word.getType());
        textViewMeaning.setText(word.getMeaning());
        textViewTranslation.setText(word.getTranslation());
        // Chips are only added, never removed, so the groups start out as the layout inflates
        // them.
        addChips(chipGroupSynonyms, word.getSynonyms());
        addChips(chipGroupAntonyms, word.getAntonyms());
    }

    private void addChips(ChipGroup group, List<String> words) {
        // A null list adds no chips, just as an empty one does.
        if (words == null) return;
        for (String text : words) {
            // One chip per string, in list order, with the default chip style; requireContext
            // throws if the fragment is not attached.
            Chip chip = new Chip(requireContext());
            chip.setText(text);
            group.addView(chip);
        }
    }
}
