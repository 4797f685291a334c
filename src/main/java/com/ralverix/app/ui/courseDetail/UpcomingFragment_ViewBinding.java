/*
 * Binds the views of an UpcomingFragment's layout onto its fields and later releases them,
 * following the same bind-then-unbind pairing. The constructor resolves eighteen views from the
 * given root view and writes each into a field on the fragment. These include text labels, a
 * banner image, three RecyclerViews, empty/content/loading containers, a pager with its tab strip,
 * a button and two chips. unbind() then sets every one of those fields back to null. It must run
 * once per constructor call, typically when the fragment's view is torn down.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

public class UpcomingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment passed to the constructor; unbind() uses it both as the target to clear and
   * as a marker of whether clearing has happened yet.
   */
  public UpcomingFragment fragment;

  @UiThread
  public UpcomingFragment_ViewBinding(UpcomingFragment fragment, View source) {
    this.fragment = fragment;

    // Every line follows one pattern: look up the id under the source view, failing if it is
    // missing, then check the view against the stated class, failing on a mismatch. Changing a
    // widget type in the layout therefore needs the matching class here and on the fragment field.
    fragment.textViewNoLiveClass = Utils.castView(Utils.findRequiredView(source, R.id.textViewNoLiveClass, "field 'textViewNoLiveClass'"), R.id.textViewNoLiveClass, "field 'textViewNoLiveClass'", AppCompatTextView.class);
    fragment.imageViewCourseBanner = Utils.castView(Utils.findRequiredView(source, R.id.imageViewCourseBanner, "field 'imageViewCourseBanner'"), R.id.imageViewCourseBanner, "field 'imageViewCourseBanner'", AppCompatImageView.class);
    fragment.recyclerViewUpcoming = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewUpcoming, "field 'recyclerViewUpcoming'"), R.id.recyclerViewUpcoming, "field 'recyclerViewUpcoming'", RecyclerView.class);
    fragment.recyclerViewPrevious = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewPrevious, "field 'recyclerViewPrevious'"), R.id.recyclerViewPrevious, "field 'recyclerViewPrevious'", RecyclerView.class);
    fragment.textViewLive = Utils.castView(Utils.findRequiredView(source, R.id.textViewLive, "field 'textViewLive'"), R.id.textViewLive, "field 'textViewLive'", TextView.class);
    fragment.cardViewLive = Utils.castView(Utils.findRequiredView(source, R.id.cardViewLive, "field 'cardViewLive'"), R.id.cardViewLive, "field 'cardViewLive'", CardView.class);
    fragment.linearLayoutEmpty = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutEmpty, "field 'linearLayoutEmpty'"), R.id.linearLayoutEmpty, "field 'linearLayoutEmpty'", LinearLayout.class);
    fragment.linearLayoutContent = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutContent, "field 'linearLayoutContent'"), R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
    // This field is checked against RelativeLayout, so the element with this id in the layout must
    // be a RelativeLayout or a subclass of it for binding to succeed.
    fragment.linearLayoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutLoading, "field 'linearLayoutLoading'"), R.id.linearLayoutLoading, "field 'linearLayoutLoading'", RelativeLayout.class);
    fragment.buttonViewMore = Utils.castView(Utils.findRequiredView(source, R.id.buttonViewMore, "field 'buttonViewMore'"), R.id.buttonViewMore, "field 'buttonViewMore'", MaterialButton.class);
    fragment.textViewNoUpcomingClasses = Utils.castView(Utils.findRequiredView(source, R.id.textViewNoUpcomingClasses, "field 'textViewNoUpcomingClasses'"), R.id.textViewNoUpcomingClasses, "field 'textViewNoUpcomingClasses'", AppCompatTextView.class);
    fragment.pager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager2.class);
    fragment.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The resource id is spelled recyclerviewPlayList while the field is recyclerViewPlayList;
    // both spellings must be kept in step with the layout and the fragment separately.
    fragment.recyclerViewPlayList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerviewPlayList, "field 'recyclerViewPlayList'"), R.id.recyclerviewPlayList, "field 'recyclerViewPlayList'", RecyclerView.class);
    fragment.textViewCurrentLive = Utils.castView(Utils.findRequiredView(source, R.id.textViewCurrentLive, "field 'textViewCurrentLive'"), R.id.textViewCurrentLive, "field 'textViewCurrentLive'", TextView.class);
    fragment.textViewUpcomingClasses = Utils.castView(Utils.findRequiredView(source, R.id.textViewUpcomingClasses, "field 'textViewUpcomingClasses'"), R.id.textViewUpcomingClasses, "field 'textViewUpcomingClasses'", TextView.class);
    fragment.chipTelegram = Utils.castView(Utils.findRequiredView(source, R.id.chipTelegram, "field 'chipTelegram'"), R.id.chipTelegram, "field 'chipTelegram'", Chip.class);
    fragment.chipFreeTelegram = Utils.castView(Utils.findRequiredView(source, R.id.chipFreeTelegram, "field 'chipFreeTelegram'"), R.id.chipFreeTelegram, "field 'chipFreeTelegram'", Chip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingFragment fragment = this.fragment;
    // Guards against a double unbind: after the first call the stored fragment is null, so a
    // repeat call throws instead of silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so the guard above is already
    // armed even if a later step were to fail.
    this.fragment = null;

    // Each field set in the constructor is nulled here; a view added to the constructor needs a
    // matching line in this list.
    fragment.textViewNoLiveClass = null;
    fragment.imageViewCourseBanner = null;
    fragment.recyclerViewUpcoming = null;
    fragment.recyclerViewPrevious = null;
    fragment.textViewLive = null;
    fragment.cardViewLive = null;
    fragment.linearLayoutEmpty = null;
    fragment.linearLayoutContent = null;
    fragment.linearLayoutLoading = null;
    fragment.buttonViewMore = null;
    fragment.textViewNoUpcomingClasses = null;
    fragment.pager = null;
    fragment.tabLayout = null;
    fragment.recyclerViewPlayList = null;
    fragment.textViewCurrentLive = null;
    fragment.textViewUpcomingClasses = null;
    fragment.chipTelegram = null;
    fragment.chipFreeTelegram = null;
  }
}
