/*
 * Fills the video activity's web view, layout, tab bar, pager and overlay fields from a root view,
 * and sets them back to null in unbind. All five views are required, so a missing id fails in the
 * constructor.
 */
package com.ralverix.app.ui.pdf;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public final class YoutubeVideoActivity_ViewBinding implements Unbinder {
  public YoutubeVideoActivity youtubeVideoActivity;

  @UiThread
  public YoutubeVideoActivity_ViewBinding(YoutubeVideoActivity youtubeVideoActivity, View source) {
    this.youtubeVideoActivity = youtubeVideoActivity;

    youtubeVideoActivity.webViewVideo = Utils.castView(Utils.findRequiredView(source, R.id.webViewVideo, "field 'webViewVideo'"), R.id.webViewVideo, "field 'webViewVideo'", WebView.class);
    // The field is named linearLayoutMain but typed as ConstraintLayout, so the element at this id
    // must be a ConstraintLayout.
    youtubeVideoActivity.linearLayoutMain = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutMain, "field 'linearLayoutMain'"), R.id.linearLayoutMain, "field 'linearLayoutMain'", ConstraintLayout.class);
    youtubeVideoActivity.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    youtubeVideoActivity.viewPager2 = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'viewPager2'"), R.id.pager, "field 'viewPager2'", ViewPager2.class);
    // Bound as a plain View with no castView, so any view type at id view is accepted.
    youtubeVideoActivity.overlayView = Utils.findRequiredView(source, R.id.view, "field 'overlayView'");
  }

  @Override
  public void unbind() {
    YoutubeVideoActivity target = this.youtubeVideoActivity;
    // A second unbind throws because the reference was already set to null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.youtubeVideoActivity = null;
    target.webViewVideo = null;
    target.linearLayoutMain = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.overlayView = null;
  }
}
