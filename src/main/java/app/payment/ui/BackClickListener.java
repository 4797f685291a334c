/*
 * Click handler that sends a back press to the activity held by the EMI bank list fragment, so
 * tapping the view acts like the system back button.
 */
package app.payment.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final EmiBankListFragment owner;

    public BackClickListener(EmiBankListFragment emiBankListFragment) {
        this.owner = emiBankListFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.couponsActivity.onBackPressed();
    }
}
