/*
 * Styles the date view inside a tab's custom view when the tab changes: a selected tab gets white
 * text on the selected background, an unselected one black text and no background. Tabs without a
 * custom view, or without a textViewDate inside it, are left unchanged.
 */
package timetable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

public final class TimeTableTabListener implements TabLayout.OnTabSelectedListener {
    public final TimeTableFragment fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textViewDate;
        if (customView != null) {
            textViewDate = (AppCompatTextView) customView.findViewById(R.id.textViewDate);
        } else {
            textViewDate = null;
        }

        TextView textViewDate1 = textViewDate;
        if (textViewDate != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tab changes.
            textViewDate1.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.white));
        }

        textViewDate1 = textViewDate;
        if (textViewDate != null) {
            textViewDate1.setBackground(ContextCompat.getDrawable(this.fragment.requireActivity(), R.drawable.bg_vertical_selected));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textViewDate;
        if (customView != null) {
            textViewDate = (AppCompatTextView) customView.findViewById(R.id.textViewDate);
        } else {
            textViewDate = null;
        }

        TextView textViewDate1 = textViewDate;
        if (textViewDate != null) {
            textViewDate1.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.md_black_1000));
        }

        textViewDate1 = textViewDate;
        if (textViewDate != null) {
            // Clearing the background removes the highlight set in onTabSelected.
            textViewDate1.setBackground(null);
        }
    }

    /**
     * Reselecting keeps the current styling.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public TimeTableTabListener(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
