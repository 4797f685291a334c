/*
 * Empty-state row spec for the notification list, using the no-search layout.
 */
package app.ui.notifications;

import com.climaxacademy.app.R;

import base.BaseDialog;

public final class NotificationEmptyItem extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
