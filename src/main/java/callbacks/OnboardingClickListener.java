/*
 * Turns a tap on an onboarding button into a page move or an exit, chosen by the mode fixed at
 * construction. The pager is fetched from the activity's binding on every click, so the listener
 * keeps a reference only to the activity.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralverix.app.ui.LoginActivity;
import com.ralverix.app.ui.OnBoardingActivity;

/**
 * The onboarding buttons: 0 next page, 1 previous page, 2 get started and 3 skip, which both go
 * on to login or sign-up.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    /**
     * Any value other than 0 or 1 falls to the default branch, so it also leaves for login.
     */
    public final int mode;

    public OnboardingClickListener(OnBoardingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.getBinding().viewpager;
        switch (mode) {
            case 0:
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            case 1:
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return;
            default:
                // Calling finish() after starting login removes onboarding from the back stack, so
                // Back from login does not return here.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
        }
    }
}
