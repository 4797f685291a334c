/*
 * Placeholder spec for NotificationPager, using the series-list placeholder layout with a span
 * count of 3.
 */
package app.ui.notifications;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.PlaceholderSpec;

public final class NotificationPlaceholderItem extends PlaceholderSpec {

    @Override
    public int getLayoutId() {
        return R.layout.item_series_list_placeholder;
    }

      @Override public int getSpanCount() {
        return 3;
    }

}
