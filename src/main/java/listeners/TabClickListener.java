package listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.ui.home.HomeVerticalFragment;

/**
 * The button of a HomeVerticalFragment tab takes the tap; this selects that tab, which turns the
 * pager to its section.
 */
public final class TabClickListener implements View.OnClickListener {
    public final HomeVerticalFragment fragment;
    public final int position;

    public TabClickListener(HomeVerticalFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TabLayout.Tab tab = fragment.homeVerticalBinding.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
