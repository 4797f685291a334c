/*
 * Assigns a list row's image and title views to a SeriesItemAdapter.MovieVH and releases them on
 * unbind. The MovieVH constructor's ButterKnife.bind call creates an instance of this class, which
 * ButterKnife finds by the holder's class name, so renaming either class breaks the lookup.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

public class SeriesItemAdapter$MovieVH_ViewBinding implements Unbinder {
  public SeriesItemAdapter.MovieVH target;

  @UiThread
  public SeriesItemAdapter$MovieVH_ViewBinding(SeriesItemAdapter.MovieVH target, View source) {
    this.target = target;

    // Both views are required, so a row layout without featureIcon or featureName throws while the
    // holder is created.
    target.featureIcon = Utils.castView(Utils.findRequiredView(source, R.id.featureIcon, "field 'featureIcon'"), R.id.featureIcon, "field 'featureIcon'", AppCompatImageView.class);
    target.featureName = Utils.castView(Utils.findRequiredView(source, R.id.featureName, "field 'featureName'"), R.id.featureName, "field 'featureName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesItemAdapter.MovieVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.featureIcon = null;
    target.featureName = null;
  }
}
