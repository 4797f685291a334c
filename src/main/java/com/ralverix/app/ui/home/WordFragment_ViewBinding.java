/*
 * Connects a WordFragment to views inside its inflated layout. The constructor looks up seven
 * views by id and stores them in the fragment's fields. unbind clears those same fields so the
 * fragment stops holding views once they are torn down. The constructor needs the inflated view,
 * and unbind may succeed only once per binding.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.chip.ChipGroup;

import butterknife.internal.Utils;

public class WordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public WordFragment target;

  @UiThread
  public WordFragment_ViewBinding(WordFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the found
    // view is not the stated class; the quoted field name appears in those error messages.
    target.textViewWord = Utils.castView(Utils.findRequiredView(source, R.id.textViewWord, "field 'textViewWord'"), R.id.textViewWord, "field 'textViewWord'", AppCompatTextView.class);
    target.textViewType = Utils.castView(Utils.findRequiredView(source, R.id.textViewType, "field 'textViewType'"), R.id.textViewType, "field 'textViewType'", AppCompatTextView.class);
    target.textViewMeaning = Utils.castView(Utils.findRequiredView(source, R.id.textViewMeaning, "field 'textViewMeaning'"), R.id.textViewMeaning, "field 'textViewMeaning'", AppCompatTextView.class);
    target.textViewTranslation = Utils.castView(Utils.findRequiredView(source, R.id.textViewTranslation, "field 'textViewTranslation'"), R.id.textViewTranslation, "field 'textViewTranslation'", AppCompatTextView.class);
    target.chipGroupSynonyms = Utils.castView(Utils.findRequiredView(source, R.id.chipGroupSynonyms, "field 'chipGroupSynonyms'"), R.id.chipGroupSynonyms, "field 'chipGroupSynonyms'", ChipGroup.class);
    target.chipGroupAntonyms = Utils.castView(Utils.findRequiredView(source, R.id.chipGroupAntonyms, "field 'chipGroupAntonyms'"), R.id.chipGroupAntonyms, "field 'chipGroupAntonyms'", ChipGroup.class);
    target.linearLayoutMain = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutMain, "field 'linearLayoutMain'"), R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
  }

  /**
   * Because of CallSuper, any subclass overriding unbind must call this version so the fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local before clearing the field lets the rest of the method null the
    // fragment's views while this binding already counts as cleared.
    WordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWord = null;
    target.textViewType = null;
    target.textViewMeaning = null;
    target.textViewTranslation = null;
    target.chipGroupSynonyms = null;
    target.chipGroupAntonyms = null;
    target.linearLayoutMain = null;
  }
}
