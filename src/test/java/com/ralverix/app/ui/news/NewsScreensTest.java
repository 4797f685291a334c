/*
 * Opens current affairs, news categories and job notifications inside a logged-in HomeActivity by
 * replacing the fragment in screenContainer, then reads the texts laid out there. Each test gets
 * its own CompanyServer on one port chosen for the whole class, a login made through the
 * repository, and a fresh home. Lists load asynchronously, so assertions follow a
 * LaunchScreen.waitFor on the expected text or fragment rather than reading views straight away.
 */
package com.ralverix.app.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;
import com.ralverix.app.ui.home.JobNotificationDetailFragment;
import com.ralverix.app.ui.home.JobNotificationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.CompanyServer;

/**
 * Current affairs, news and jobs, each opened in home's screen container as home's tiles open
 * them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    private static int port;
    private CompanyServer server;
    private HomeActivity home;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // One port serves the whole class, so the base URL property is set once, while each test
        // starts and stops its own server on that same port.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void openHome() throws Exception {
        // The server is started first, because the login below goes to it.
        server = CompanyServer.start(port, null);
        LaunchScreen.launchWithConfig();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A real login, so that the home's banners keep it open.
        String token = LaunchScreen.repository().doCandidateLogin(LaunchScreen.loginRequest("asha", "secret12")).blockingGet()
                .body().getCandidateLoginData().getAuthToken();
        // commit, not apply, so the token and the logged-in flag are written before HomeActivity
        // is built below.
        prefs.edit().putString("auth_token", token).putBoolean("is_logged_in", true).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment open(Fragment fragment) {
        // commitNow runs the replace at once, so the returned fragment already has its views.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.screenContainer, fragment).commitNow();
        return fragment;
    }

    private String shown() {
        View root = home.findViewById(R.id.screenContainer);
        // RecyclerView creates its rows only during layout, so the container is measured and laid
        // out at a fixed 1080x1920 size before its visible texts are collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return String.join("\n", LaunchScreen.shownTexts(root));
    }

    private Fragment current() {
        // Whichever fragment currently fills the container, used to check that a click has moved
        // to a detail or list screen.
        return home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    @Test
    public void currentAffairsChangeWithTheLanguageAndARowOpensItsDetail() throws Exception {
        CurrentAffairsFragment list = (CurrentAffairsFragment) open(new CurrentAffairsFragment());
        LaunchScreen.waitFor(() -> shown().contains("RBI keeps the repo rate unchanged"));
        // Calling the dropdown's listener with position 1 and null parent and view drives the same
        // path as a tap on the second language. The list must then switch to that language's
        // headline and drop the English one.
        list.languagesTextView.getOnItemClickListener().onItemClick(null, null, 1, 1);
        LaunchScreen.waitFor(() -> shown().contains("आरबीआई ने रेपो दर स्थिर रखी"));
        assertFalse(shown().contains("RBI keeps the repo rate unchanged"));
        // The picker still offers both languages.
        assertEquals(2, list.languagesTextView.getAdapter().getCount());

        // The first row of the translated list must open its detail fragment in the container,
        // showing that article's body text.
        list.recyclerViewNews.getChildAt(0).performClick();
        LaunchScreen.waitFor(() -> current() instanceof CurrentAffairsDetailFragment
                && shown().contains("रिज़र्व बैंक ने रेपो दर 6.5% रखी।"));
        // Popping the back stack returns to the same list instance, whose languages field must
        // still hold both entries.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(2, list.languages.size());
        // Back makes the page again with the picked name restored: the picker still offers both
        // languages, and English shows its own list.
        LaunchScreen.waitFor(() -> shown().contains("आरबीआई ने रेपो दर स्थिर रखी"));
        // The restored name filters the picker on the filter's own thread, which answers on the main looper.
        Thread.sleep(300);
        // The sleep gives the filter thread time to finish, and idleMainLooper then delivers its
        // result, so the adapter count is read after filtering.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.languagesTextView.getAdapter().getCount());
        // Position 0 brings back the English list, and the dropdown's text must read English.
        list.languagesTextView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        LaunchScreen.waitFor(() -> shown().contains("RBI keeps the repo rate unchanged"));
        assertEquals("English", list.languagesTextView.getText().toString());
    }

    @Test
    public void aNewsCategoryListsItsArticlesAndAnArticleOpensInACustomTab() throws Exception {
        NewsCategoryFragment categories = (NewsCategoryFragment) open(new NewsCategoryFragment());
        // The category names are checked without waiting, so they must be on screen as soon as the
        // fragment is laid out.
        assertTrue(shown().contains("Business"));
        // The first category must open a NewsFragment listing only that category's articles; an
        // article from another category must be absent.
        categories.recyclerViewNews.getChildAt(0).performClick();
        LaunchScreen.waitFor(() -> current() instanceof NewsFragment && shown().contains("Rupee steady against the dollar"));
        assertFalse(shown().contains("India win the series"));

        ((NewsFragment) current()).recyclerViewNews.getChildAt(0).performClick();
        // The article click starts an activity. Its intent must carry the article's URL and the
        // custom-tabs session extra, which marks it as a Custom Tabs launch.
        Intent tab = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("https://news.example.org/business/markets-close-higher", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void jobsListAndAJobsDetail() throws Exception {
        JobNotificationFragment jobs = (JobNotificationFragment) open(new JobNotificationFragment());
        // Waits until both jobs are on screen. Row index 1 is the second job, whose detail must
        // show its course name.
        LaunchScreen.waitFor(() -> shown().contains("SBI Probationary Officer") && shown().contains("SSC CGL"));
        jobs.recyclerViewJobNotification.getChildAt(1).performClick();
        LaunchScreen.waitFor(() -> current() instanceof JobNotificationDetailFragment
                && "SSC CGL".contentEquals(((JobNotificationDetailFragment) current()).textViewCourseName.getText()));
    }
}
