package com.ralverix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.callbacks.DeferredTask;
import com.ralverix.app.data.model.profile.request.Data;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.ralverix.app.ui.home.SupportFragment;
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment;
import com.ralverix.app.ui.home.privacyPolicy.PrivacyPolicyFragment;
import com.ralverix.app.ui.home.profile.ProfileActivity;
import com.ralverix.app.ui.home.refund.RefundPolicyFragment;
import com.ralverix.app.ui.home.termandcondition.TermsAndConditionsFragment;

import javax.inject.Inject;

import app.callbacks.CallbackDispatcher;
import app.helpers.PreferenceStore;
import app.ui.home.HomeDynamicFragment;
import app.ui.home.HomeViewModel;
import base.BaseActivity;
import factory.ViewModelFactory;

/**
 * The home shell: a toolbar over the screen container, which holds the sections of the server's
 * app config (HomeDynamicFragment) and the screens they open. The toolbar's menu opens the
 * profile, the notifications and payment receipts, and the support, about us and policy pages
 * (on the back stack, over the sections), and logs out.
 */
public class HomeActivity extends BaseActivity {

    public Toolbar toolbar;
    /** Hidden: the sections are the tabs of HomeDynamicFragment, which also scroll past five. */
    public BottomNavigationView bottomNavigationView;

    @Inject
    public PreferenceStore preferences;
    @Inject
    public ViewModelFactory viewModelFactory;
    public HomeViewModel viewModel;
    /** Keeps the push token for the next login request (DeferredTask action 2 fetches it). */
    public final OnSuccessListener<String> tokenListener = token -> preferences.putString("fcm_token", token);

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        // The logout reply (CallbackDispatcher kind 0): 1000 means the server ended the session.
        viewModel.logoutResult.observe(this, new CallbackDispatcher(this));
        // The push token goes with the next login request (DeferredTask action 2).
        new DeferredTask(this).run();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.screenContainer, new HomeDynamicFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            viewModel.logout(new ProfileData(new Data(""),
                    preferences.sharedPreferences.getString("auth_token", "")));
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.action_profile || id == R.id.action_notifications || id == R.id.action_receipts) {
            Intent screen = new Intent(this, id == R.id.action_profile ? ProfileActivity.class : NotificationActivity.class);
            // NotificationActivity lists the payment receipts for "type" "payment", else the notifications.
            startActivity(id == R.id.action_receipts ? screen.putExtra("type", "payment") : screen);
            return true;
        }
        Fragment page = id == R.id.action_support ? new SupportFragment()
                : id == R.id.action_about_us ? new AboutUsFragment()
                : id == R.id.action_privacy_policy ? new PrivacyPolicyFragment()
                : id == R.id.action_terms ? new TermsAndConditionsFragment()
                : id == R.id.action_refund_policy ? new RefundPolicyFragment() : null;
        if (page != null) {
            FragmentTransaction show = getSupportFragmentManager().beginTransaction().addToBackStack("home");
            // A course's demo list (CourseButtonListener) stands in container, above the page: it goes until Back.
            Fragment demo = getSupportFragmentManager().findFragmentById(R.id.container);
            if (demo != null && demo.isAdded()) show.remove(demo);
            show.replace(R.id.screenContainer, page).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
