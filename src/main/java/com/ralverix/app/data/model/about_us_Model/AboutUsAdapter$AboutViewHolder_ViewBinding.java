/*
 * Binds an AboutViewHolder's name and description text views from its item view, then clears them
 * on unbind. The constructor finds each view by resource ID and casts it to AppCompatTextView; one
 * binding can be unbound only once.
 */
package com.ralverix.app.data.model.about_us_Model;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class AboutUsAdapter$AboutViewHolder_ViewBinding implements Unbinder {
    private AboutUsAdapter.AboutViewHolder target;

    @UiThread
    public AboutUsAdapter$AboutViewHolder_ViewBinding(AboutUsAdapter.AboutViewHolder target, View view) {
        this.target=target;
        // findRequiredView throws if the inflated layout lacks the ID, and castView throws if the
        // view found is not an AppCompatTextView.
        target.tvName=Utils.castView(Utils.findRequiredView(view, R.id.tvTeacherName, "field 'tvName'"), R.id.tvTeacherName, "field 'tvName'", AppCompatTextView.class);
        target.tvAbout=Utils.castView(Utils.findRequiredView(view, R.id.tvAboutTeacher, "field 'tvAbout'"), R.id.tvAboutTeacher, "field 'tvAbout'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AboutUsAdapter.AboutViewHolder target=this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target != null) {
            this.target=null;
            target.tvName=null;
            target.tvAbout=null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
