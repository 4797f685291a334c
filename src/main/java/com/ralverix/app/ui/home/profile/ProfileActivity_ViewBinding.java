/*
 * Connects ProfileActivity's view fields to the views under a given root and later releases them,
 * using ButterKnife's Utils helpers. The constructor looks up each ID in source, checks the view's
 * type and writes the result straight into the activity's public fields. unbind sets those same
 * fields back to null. An instance binds one target and can be unbound only once.
 */
package com.ralverix.app.ui.home.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

public final class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    public ProfileActivity target;

    /**
     * This must run on the main thread. findRequiredView throws an IllegalStateException naming
     * the field when an ID is missing from source, and castView fails the same way when a view has
     * the wrong class. The layout therefore needs all seventeen views, each with a matching type.
     */
    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        // The description string is used only in error messages. The first lookup that fails stops
        // the constructor, so the fields after it stay unset.
        target.tvNameProfile = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvNameProfile'"), R.id.tvName, "field 'tvNameProfile'", TextView.class);
        target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack'"), R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvMobileProfile = Utils.castView(Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobileProfile'"), R.id.tvMobile, "field 'tvMobileProfile'", TextView.class);
        target.tvEmailProfile = Utils.castView(Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmailProfile'"), R.id.tvEmail, "field 'tvEmailProfile'", TextView.class);
        target.tvLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvLastLogin, "field 'tvLastLogin'"), R.id.tvLastLogin, "field 'tvLastLogin'", TextView.class);
        target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvOldPassword = Utils.castView(Utils.findRequiredView(source, R.id.tvOldPassword, "field 'tvOldPassword'"), R.id.tvOldPassword, "field 'tvOldPassword'", TextInputEditText.class);
        target.tvNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.tvNewPassword, "field 'tvNewPassword'"), R.id.tvNewPassword, "field 'tvNewPassword'", TextInputEditText.class);
        target.tvConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.tvConfirmPassword, "field 'tvConfirmPassword'"), R.id.tvConfirmPassword, "field 'tvConfirmPassword'", TextInputEditText.class);
        target.submitBtn = Utils.castView(Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'"), R.id.submitBtn, "field 'submitBtn'", AppCompatButton.class);
        target.viewVisible = Utils.castView(Utils.findRequiredView(source, R.id.viewVisible, "field 'viewVisible'"), R.id.viewVisible, "field 'viewVisible'", LinearLayout.class);
        target.changePassword = Utils.castView(Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword'"), R.id.changePassword, "field 'changePassword'", LinearLayout.class);
        target.changeUniversity = Utils.castView(Utils.findRequiredView(source, R.id.changeUniversity, "field 'changeUniversity'"), R.id.changeUniversity, "field 'changeUniversity'", LinearLayout.class);
        target.tvUniv = Utils.castView(Utils.findRequiredView(source, R.id.tvUniv, "field 'tvUniv'"), R.id.tvUniv, "field 'tvUniv'", TextView.class);
        target.tvUniversity = Utils.castView(Utils.findRequiredView(source, R.id.tvUniversity, "field 'tvUniversity'"), R.id.tvUniversity, "field 'tvUniversity'", TextView.class);
        target.tvBr = Utils.castView(Utils.findRequiredView(source, R.id.tvBr, "field 'tvBr'"), R.id.tvBr, "field 'tvBr'", TextView.class);
        target.tvBranch = Utils.castView(Utils.findRequiredView(source, R.id.tvBranch, "field 'tvBranch'"), R.id.tvBranch, "field 'tvBranch'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // Clearing this.target before the fields makes any repeated call throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code that reads these fields, including the password getters, gets null.
        target.tvNameProfile = null;
        target.imgBack = null;
        target.tvMobileProfile = null;
        target.tvEmailProfile = null;
        target.tvLastLogin = null;
        target.tvUserName = null;
        target.tvOldPassword = null;
        target.tvNewPassword = null;
        target.tvConfirmPassword = null;
        target.submitBtn = null;
        target.viewVisible = null;
        target.changePassword = null;
        target.changeUniversity = null;
        target.tvUniv = null;
        target.tvUniversity = null;
        target.tvBr = null;
        target.tvBranch = null;
    }
}
