/*
 * Fills the four view fields of a PlayListAdapter row holder from the row's layout and clears them
 * on unbind. Each lookup needs its id to exist in source and the view to match the field's class,
 * otherwise the constructor throws with the field name; linearLayoutPlayslist must be a
 * RelativeLayout. unbind can run only once: it detaches the target, then nulls all four fields.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public class PlayListAdapter$PlayListViewHolder_ViewBinding implements Unbinder {
  public PlayListAdapter.PlayListViewHolder target;

  @UiThread
  public PlayListAdapter$PlayListViewHolder_ViewBinding(PlayListAdapter.PlayListViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardViewPlayList, "field 'cardView'"), R.id.cardViewPlayList, "field 'cardView'", CardView.class);
    target.textViewsubject = Utils.castView(Utils.findRequiredView(source, R.id.textViewPlayListSubject, "field 'textViewsubject'"), R.id.textViewPlayListSubject, "field 'textViewsubject'", TextView.class);
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageViewPlaylistBanner, "field 'imageView'"), R.id.imageViewPlaylistBanner, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutPlayslist, "field 'linearLayout'"), R.id.linearLayoutPlayslist, "field 'linearLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlayListViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.textViewsubject = null;
    target.imageView = null;
    target.linearLayout = null;
  }
}
