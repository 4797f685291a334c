/*
 * A two-step picker shown in a ViewPager2: page 0 holds a UniversityFragment and page 1 a
 * BranchFragment, with tabs linked by TabLayoutMediator. onCreate reads the optional "edit" and
 * "selectedUniversity" extras before the adapter is attached, because the adapter copies them into
 * the first fragment when it creates it. A page callback changes the two buttons' text and
 * visibility, and the view model's univUpdateLiveData is observed for the activity's lifecycle.
 */
package com.ralverix.app.ui;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.climaxacademy.app.R;
import app.callbacks.CallbackDispatcher;
import app.callbacks.UniversityClickListener;
import app.databinding.ActivityUniversityBinding;
import app.university.BranchFragment;
import app.university.UniversityFragment;
import app.university.UniversityViewModel;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class UniversityActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public boolean isEditMode;
    public ActivityUniversityBinding binding;
    public UniversityViewModel viewModel;
    /**
     * Starts as "" so the first fragment gets an empty id when the intent has no selection.
     */
    public String selectedUniversity = "";

    public final class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int i) {
            // The fields are read when the page is created, not when the adapter is built, so
            // changes made before then still reach the fragment.
            if (i == 0) {
                boolean editMode = UniversityActivity.this.isEditMode;
                String university = UniversityActivity.this.selectedUniversity;
                UniversityFragment universityFragment = new UniversityFragment();
                universityFragment.autoSelect = editMode;
                universityFragment.selectedId = university;
                return universityFragment;
            }
            // Every position other than 0 gets a BranchFragment; with getItemCount fixed at 2 that
            // is only position 1.
            return new BranchFragment();
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_university);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_university)");
        this.binding = (ActivityUniversityBinding) contentView;
        ViewModel model = new ViewModelProvider(this).get(UniversityViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ityViewModel::class.java)");
        this.viewModel = (UniversityViewModel) model;
        getViewModel().univUpdateLiveData.observe(this, new CallbackDispatcher(this));
        // Both extras are optional; without them the field defaults, false and "", stay in place.
        if (getIntent().hasExtra("edit")) {
            this.isEditMode = getIntent().getBooleanExtra("edit", false);
        }
        if (getIntent().hasExtra("selectedUniversity")) {
            this.selectedUniversity = getIntent().getStringExtra("selectedUniversity");
        }
        PagerAdapter pagerAdapter = new PagerAdapter(this);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // -1 is the ViewPager2 value for the default offscreen behaviour, not a count of pages.
        getBinding().viewPager.setOffscreenPageLimit(-1);
        // Swiping is off, so pages change only when code selects them, not by user drag.
        getBinding().viewPager.setUserInputEnabled(false);
        // The tab setup lambda is empty, so tabs get no text or icon from it.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, (tab, position) -> { }).attach();
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // The last page, 1, labels the first button "Done"; page 0 labels it "Next". The
                // second button is gone (8) on page 0 and visible (0) on any other page.
                if (i == 1) {
                    UniversityActivity.this.getBinding().firstButton.setText("Done");
                } else {
                    UniversityActivity.this.getBinding().firstButton.setText("Next");
                }
                if (i == 0) {
                    UniversityActivity.this.getBinding().secondButton.setVisibility(8);
                } else {
                    UniversityActivity.this.getBinding().secondButton.setVisibility(0);
                }
            }
        });
        // Both buttons share one listener class and are told apart by the index 0 or 1.
        getBinding().firstButton.setOnClickListener(new UniversityClickListener(this, 0));
        getBinding().secondButton.setOnClickListener(new UniversityClickListener(this, 1));
        // Hidden at start to match page 0, so the layout is right even before any page-selected
        // call.
        getBinding().secondButton.setVisibility(8);
    }

    /**
     * Throws if called before onCreate assigns the binding; getViewModel below follows the same
     * rule.
     */
    public final ActivityUniversityBinding getBinding() {
        ActivityUniversityBinding tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 != null) {
            return tabPagerBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final UniversityViewModel getViewModel() {
        UniversityViewModel universityViewModel = this.viewModel;
        if (universityViewModel != null) {
            return universityViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
