/*
 * Robolectric tests of HomeActivity after a password login, run against a CompanyServer on a local
 * port chosen once for the class. Before each test, the server starts, the splash loads the config
 * through LaunchScreen.launchWithConfig, and a login goes through the repository. The setup then
 * writes the same session preferences a password login leaves and clears started activities. The
 * tests check that home's tabs follow the config's sections in order, that menu items open the
 * profile and a policy page, and that logout either returns to the splash or, with the server
 * stopped, keeps the user logged in.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.data.model.AppSections;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.ui.home.privacyPolicy.PrivacyPolicyFragment;
import com.ralverix.app.ui.home.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.ui.home.HomeDynamicFragment;
import app.ui.home.HomeVerticalFragment;
import server.CompanyServer;

/** Home after a login, against the stand-in server: the sections' tabs, the menu's pages and logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Shared by all tests, so each one's server listens where the base URL property points.
     */
    private static int port;
    private CompanyServer server;
    private SharedPreferences prefs;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** The splash loads the config; then the preferences a password login leaves. */
    @Before
    public void logIn() throws Exception {
        server = CompanyServer.start(port, null);
        // The config must be loaded here, since the tabs test compares against the sections cached
        // from it.
        LaunchScreen.launchWithConfig();
        RepoRepository repository = LaunchScreen.repository();
        // blockingGet waits for the reply. A refused login makes body() null in Retrofit, so the
        // chain throws and setup fails.
        String token = repository.doCandidateLogin(LaunchScreen.loginRequest("asha", "secret12")).blockingGet()
                .body().getCandidateLoginData().getAuthToken();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("auth_token", token).putString("name", "Asha Verma")
                .putString("user name", "asha").putString("user password", "secret12")
                .putBoolean("is_logged_in", true).commit();
        // Only starts made by the test itself stay queued after this.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsOneTabPerSectionInTheConfigsOrder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeDynamicFragment shell = (HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        TabLayout tabs = shell.binding.tabLayout;
        // The sections come from the config cached in AppCache by the splash launch, so the tab
        // count and titles reflect that config.
        List<AppSections> sections = AppCache.INSTANCE.getAppSections();
        assertEquals(sections.size(), tabs.getTabCount());
        for (int i = 0; i < sections.size(); i++) {
            // Titles are compared index by index, which checks both text and order.
            assertEquals(sections.get(i).getTitle(), tabs.getTabAt(i).getText().toString());
        }
        // The first section, "home", is its own row of sub-sections.
        assertTrue(shell.getChildFragmentManager().getFragments().get(0) instanceof HomeVerticalFragment);
    }

    @Test
    public void theMenuOpensTheProfileAndAPolicyPageThatBackLeaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.action_profile);
        // The profile opens as a separate activity, not as a fragment.
        assertEquals(ProfileActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Shadows.shadowOf(home).clickMenuItem(R.id.action_privacy_policy);
        // Executes the pending replacement so findFragmentById sees the policy page.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof PrivacyPolicyFragment);
        // Back pops the policy page and leaves the tab shell in screenContainer again.
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof HomeDynamicFragment);
    }

    @Test
    public void logoutReturnsToTheStart() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.action_logout);
        // A successful logout finishes home and starts SplashActivity. is_logged_in becomes false,
        // and the default of true makes a removed key fail too.
        LaunchScreen.waitFor(home::isFinishing);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.getBoolean("is_logged_in", true));
    }

    @Test
    public void logoutWithoutTheServerKeepsTheUserIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the server stopped, the logout request fails.
        server.stop();
        Shadows.shadowOf(home).clickMenuItem(R.id.action_logout);
        // The view model's error flag turns true. The activity stays open, and is_logged_in
        // remains true; its default of false means a missing key would fail.
        LaunchScreen.waitFor(() -> Boolean.TRUE.equals(home.viewModel.error.getValue()));
        assertFalse(home.isFinishing());
        assertTrue(prefs.getBoolean("is_logged_in", false));
    }
}
