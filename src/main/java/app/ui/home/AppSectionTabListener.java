/*
 * Recolors a tab's custom view when its selection changes, using per-section colors from the
 * shared AppCache section list. Selecting paints the label and icon in the section's active color
 * and bolds the label; unselecting paints them in the inactive color and restores the default
 * typeface. Both paths find the section by tab position, so tab order must match the cached list.
 */
package app.ui.home;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.data.model.AppSections;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppSectionTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Fragment whose context supplies the grey label color on unselection.
     */
    public final HomeDynamicFragment binder;


    public AppSectionTabListener(HomeDynamicFragment binder) {

        this.binder = binder;

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        // Position-indexed: the tab at position 2 reads the third cached section, so the list
        // needs at least as many entries as there are tabs.
        List<AppSections> appSections = AppCache.INSTANCE.getAppSections();
        AppSections appSections1 = null;
        if (appSections == null) {
            appSections1 = null;
        } else {
            appSections1 = appSections.get(tab.getPosition());
        }


        // Tabs without a custom view skip all styling.
        AppCompatImageView imageView = customView == null ? null : (AppCompatImageView) customView.findViewById(R.id.featureIcon);

        AppCompatTextView featureName = customView == null ? null : (AppCompatTextView) customView.findViewById(R.id.featureName);

        if (featureName != null) {
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB.
            featureName.setTextColor(Color.parseColor(appSections1 == null ? null : appSections1.getActiveColor()));
        }

        if (imageView != null) {
            // MULTIPLY turns white icon pixels into the section color and keeps transparent pixels
            // transparent.
            imageView.setColorFilter(Color.parseColor(appSections1 == null ? null : appSections1.getActiveColor()), PorterDuff.Mode.MULTIPLY);
        }


        if (featureName != null) {
            featureName.setTypeface(Typeface.DEFAULT_BOLD);
        }


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        List<AppSections> appSections = AppCache.INSTANCE.getAppSections();
        AppSections appSections1 = null;
        if (appSections == null) {
            appSections1 = null;
        } else {
            appSections1 = appSections.get(tab.getPosition());
        }

        AppCompatImageView imageView = customView == null ? null : (AppCompatImageView) customView.findViewById(R.id.featureIcon);

        AppCompatTextView featureName = customView == null ? null : (AppCompatTextView) customView.findViewById(R.id.featureName);

        if (featureName != null) {
            featureName.setTextColor(ContextCompat.getColor(this.binder.requireContext(), R.color.md_grey_500));
        }


        if (featureName != null) {
            // The inactive color string has the same format rule as the active one.
            featureName.setTextColor(Color.parseColor(appSections1 == null ? null : appSections1.getInActiveColor()));
        }

        if (imageView != null) {
            imageView.setColorFilter(Color.parseColor(appSections1 == null ? null : appSections1.getInActiveColor()), PorterDuff.Mode.MULTIPLY);
        }


        if (featureName != null) {
            // Undoes the bold set in onTabSelected.
            featureName.setTypeface(Typeface.DEFAULT);
        }

    }


}
