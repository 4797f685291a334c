/*
 * Looks up the header text view in the activity's layout and stores it in the activity's
 * headerText field. On unbind it only drops its own hold on the activity, and a second unbind
 * throws.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

/**
 * Binds the header of DownloadsActivity (what ButterKnife's processor makes for its @BindView).
 */
public final class DownloadsActivity_ViewBinding implements Unbinder {
  public DownloadsActivity target;

  @UiThread
  public DownloadsActivity_ViewBinding(DownloadsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming 'headerText' if the layout lacks
    // that id or the view is of another type.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
