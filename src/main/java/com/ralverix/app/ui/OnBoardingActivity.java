/*
 * Runs a paged onboarding walkthrough whose pages come from the onboarding list in the cached
 * AppConfig. The adapter sizes the pager from that list and builds one OnBoardingFragment per
 * entry. A page-change callback switches the navigation buttons for the first, middle and last
 * pages, and each button is wired to its own OnboardingClickListener. If no config or list is
 * cached, the pager has no pages.
 */
package com.ralverix.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.climaxacademy.app.R;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.data.model.update.AppConfig;
import com.ralverix.app.data.model.update.OnBoardingData;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.OnboardingBindingImpl;

import app.university.UniversityViewModel;

import app.helpers.ZoomPageTransformer;

import app.onboarding.OnBoardingFragment;

import callbacks.OnboardingClickListener;

import java.util.List;

public final class OnBoardingActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    public OnboardingBindingImpl binding;

    public final OnboardingBindingImpl getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and this binding object holds the pager,
        // tab strip and buttons used below.
        this.binding = (OnboardingBindingImpl) DataBindingUtil.setContentView(OnBoardingActivity.this, R.layout.activity_on_boarding);

        new ViewModelProvider(this).get(UniversityViewModel.class);

        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this);

        getBinding().viewpager.setAdapter(adapter);

        // With a limit of 5, up to five pages on each side of the current one stay created, so
        // neighbouring pages are ready before a swipe.
        getBinding().viewpager.setOffscreenPageLimit(5);

        (new TabLayoutMediator(getBinding().tabLayout, getBinding().viewpager, (tab, position) -> { })).attach();
        getBinding().viewpager.setPageTransformer(new ZoomPageTransformer());

        getBinding().viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                List<OnBoardingData> onboardingList = null;

                // The config is read again on every page change instead of being stored, so the
                // last-page check uses the list as it is at that moment.
                AppConfig cache = AppCache.INSTANCE.getAppConfig();

                if (cache != null) {
                    onboardingList = cache.getOnboarding();
                }

                // With three entries, totalIndex is 2, so page 2 shows only Get Started; with no
                // list, totalIndex is -1, which no position matches.
                int totalIndex = onboardingList != null ? onboardingList.size() - 1 : -1;

                // The last page shows only the "get started" button
                if (position == totalIndex) {
                    getBinding().buttonNext.setVisibility(View.GONE);
                    getBinding().buttonPrevious.setVisibility(View.GONE);
                    getBinding().buttonSkip.setVisibility(View.GONE);
                    getBinding().buttonGetStarted.setVisibility(View.VISIBLE);
                } else {
                    getBinding().buttonNext.setText("Next");
                    getBinding().buttonNext.setVisibility(View.VISIBLE);
                    getBinding().buttonSkip.setVisibility(View.VISIBLE);
                    getBinding().buttonGetStarted.setVisibility(View.GONE);
                    // The first page hides Previous because nothing comes before it; with four
                    // entries, positions 1 and 2 show Previous, Next and Skip.
                    if (position == 0) {
                        getBinding().buttonPrevious.setVisibility(View.GONE);
                    } else {
                        getBinding().buttonPrevious.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Each button gets a distinct code from 0 to 3, passed with this activity to its
        // OnboardingClickListener.
        this.getBinding().buttonNext.setOnClickListener(new OnboardingClickListener(this, 0));
        this.getBinding().buttonPrevious.setOnClickListener(new OnboardingClickListener(this, 1));
        this.getBinding().buttonGetStarted.setOnClickListener(new OnboardingClickListener(this, 2));
        this.getBinding().buttonSkip.setOnClickListener(new OnboardingClickListener(this, 3));

        // Previous is also hidden up front, so the opening page starts without it no matter when
        // the callback first fires.
        getBinding().buttonPrevious.setVisibility(View.GONE);
    }

    public final class  OnBoardingPagerAdapter extends FragmentStateAdapter {


        @Override
        public int getItemCount() {
            // The count is the list size, or 0 when the config or the list is missing.
            AppConfig cache = AppCache.INSTANCE.getAppConfig();

            int count = 0;

            if (cache != null) {
                List<OnBoardingData> onboardingList = cache.getOnboarding();
                if (onboardingList != null) {
                    count = onboardingList.size();
                }
            }

            return count;
        }



        public OnBoardingPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            AppConfig cache = AppCache.INSTANCE.getAppConfig();

            OnBoardingData data = null;

            if (cache != null) {
                List<OnBoardingData> onboardingList = cache.getOnboarding();
                if (onboardingList != null) {
                    // The position is below getItemCount, which was taken from the same cached
                    // list, so get stays in range while the cache returns that list.
                    data = onboardingList.get(position);
                }
            }

            OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            // The data goes into a field rather than the arguments bundle; with no cached config,
            // the fragment receives null.
            onBoardingFragment.onBoardingData = data;

            return onBoardingFragment;
        }
    }
}
