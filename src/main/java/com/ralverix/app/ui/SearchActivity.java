/*
 * A search screen that shows a SearchFragment inside its container and sets a click handler on the
 * toolbar image.
 */
package com.ralverix.app.ui;

import app.callbacks.ClickHandler;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.climaxacademy.app.R;

import app.coursesearch.SearchFragment;
import app.databinding.ToolbarScreenBindingImpl;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.search_activity);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.search_activity)");
        ((ToolbarScreenBindingImpl) contentView).imageView.setOnClickListener(new ClickHandler(this));
        // A restored activity already has its fragment back from the fragment manager, so adding
        // it again would stack a duplicate; commitNow applies the replace at once instead of
        // queuing it.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screenContainer, new SearchFragment()).commitNow();
        }
    }
}
