/*
 * Empty-state row spec for the payment list, using the no-search layout.
 */
package app.ui.notifications;

import com.climaxacademy.app.R;

import base.BaseDialog;

public final class PaymentEmptyItem extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
