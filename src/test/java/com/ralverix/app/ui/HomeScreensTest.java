/*
 * Robolectric tests that drive the home flow against a CompanyServer on a free local port. The
 * class sets the app's api.base.url system property to that port once, and each test starts its
 * own server and stops it afterwards. A test either logs in through the real login screen
 * (loginToken) or writes the session preferences directly and builds HomeActivity (home). It then
 * acts on lists with clicks or synthetic touches and checks started activities, preferences,
 * toasts and fragments. Actions are followed by idling the main looper so posted work runs before
 * any assertion, and LaunchScreen.waitFor covers conditions that depend on server replies.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.LaunchScreen;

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
import org.robolectric.shadows.ShadowToast;

import app.courselist.CourseListFragment;
import app.ui.home.HomeDynamicFragment;
import app.ui.home.HomeVerticalFragment;
import com.ralverix.app.data.model.profile.request.Data;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.ralverix.app.ui.home.HomeFragment;
import com.ralverix.app.ui.home.MockTestFragment;
import server.CompanyServer;

/**
 * University and branch after a login, the home banners, study material and the session codes,
 * through the screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private static int port;
    private CompanyServer server;
    private SharedPreferences prefs;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // The port comes from LaunchScreen.freePort and is fixed before any activity or repository
        // is built.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        // A new server is started for each test on the same port, so each test begins with a
        // running server and any test may stop it.
        server = CompanyServer.start(port, null);
        // The tests write and read session keys such as auth_token and is_logged_in in the
        // application's default preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port for the next test's start.
        server.stop();
    }

    /**
     * Clicks the view with the given id inside a row, then idles the main looper so that fragment
     * transactions or activity starts posted by the click have happened before the caller asserts.
     */
    private static void tapRow(RecyclerView list, int row, int id) throws InterruptedException {
        LaunchScreen.rowView(list, row, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on the middle of a row: the touch goes to whichever view is there. */
    private static void fingerTap(RecyclerView list, int row) throws InterruptedException {
        // The returned view is ignored; the call is made only so that the row is present before
        // findViewHolderForAdapterPosition, which otherwise could return null and fail the next
        // line.
        LaunchScreen.rowView(list, row, R.id.tvUniversity);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // getX and getY are relative to the RecyclerView, so the point is in the list's own
        // coordinates. For example, an item at y=120 with height 80 gives y=160.
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and point make a tap rather than a scroll. The list
        // routes it to whichever child sits under the point, unlike performClick, which goes
        // straight to a chosen view.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Home with a session whose token the server may or may not know, and the login it keeps. */
    private HomeActivity home(String token, String mobile, String password) throws Exception {
        // Launching the splash and waiting for company_details means the company config has been
        // fetched before home is built.
        LaunchScreen.launch();
        LaunchScreen.waitFor(() -> prefs.contains("company_details"));
        // Writes the session keys home reads. The token may be one the server rejects, such as
        // "expired-token", while the stored mobile and password are what a re-login would use.
        prefs.edit().putString("auth_token", token).putString("name", "Asha Verma")
                .putString("user name", mobile).putString("user password", password)
                .putBoolean("is_logged_in", true).commit();
        // Clears the queue of started activities so nextStarted sees only what HomeActivity
        // starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String loginToken(String mobile, String password) throws Exception {
        // Onboarding is marked done before the launch.
        prefs.edit().putBoolean("is_boarding_done", true).commit();
        Activity login = LaunchScreen.settle(LaunchScreen.launch());
        // The first click on buttonLogin comes before the fields are filled; the second click,
        // after the phone and password are set, submits them.
        login.findViewById(R.id.buttonLogin).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.textInputPhone)).setText(mobile);
        ((EditText) login.findViewById(R.id.textInputPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        // The login screen finishes only after the login completes. The token is then read, and it
        // is an empty string if none was stored.
        LaunchScreen.waitFor(login::isFinishing);
        return prefs.getString("auth_token", "");
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call reads the
     * next start; null means nothing more was started.
     */
    private static String nextStarted() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void studentWithoutUniversityPicksUniversityAndBranchThenHome() throws Exception {
        // The returned token is not used; what matters is which activity the login started.
        loginToken("9876500002", "ravi1234");
        String next = nextStarted();
        assertEquals("com.ralverix.app.ui.UniversityActivity", next);
        // Builds whatever activity the login started, by class name, as a FragmentActivity so its
        // support fragments can be searched.
        FragmentActivity activity = Robolectric.buildActivity(Class.forName(next).asSubclass(FragmentActivity.class)).setup().get();
        // Row 0 of the university list is chosen by a real touch, not performClick, so the row's
        // own touch handling is exercised.
        fingerTap(LaunchScreen.listOf(LaunchScreen.findFragment(activity.getSupportFragmentManager(), app.university.UniversityFragment.class), R.id.recyclerViewUniversity), 0);
        // firstButton advances from the university step. After that, secondButton reads "Back".
        activity.findViewById(R.id.firstButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Back", ((TextView) activity.findViewById(R.id.secondButton)).getText().toString());
        // The branch list reuses the recyclerViewUniversity id. Row 1 is the branch whose stored
        // name contains "Electrical".
        fingerTap(LaunchScreen.listOf(LaunchScreen.findFragment(activity.getSupportFragmentManager(), app.university.BranchFragment.class), R.id.recyclerViewUniversity), 1);
        activity.findViewById(R.id.firstButton).performClick();
        // Finishing the activity after the branch step leads to HomeActivity being started, which
        // the next line checks.
        LaunchScreen.waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals(true, prefs.getString("branch", "").contains("Electrical"));
    }

    @Test
    public void homeShowsTheServersBannersAndACourseBannerOpensItsCourse() throws Exception {
        // The token comes from a real login, and home keeps the same mobile and password.
        HomeActivity home = home(loginToken("9876500001", "secret12"), "9876500001", "secret12");
        Fragment banners = LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.HomeFragment.class);
        // The welcome text is the stored name with a prefix and three trailing spaces, compared
        // exactly.
        assertEquals("Welcome, Asha Verma   ", ((TextView) banners.requireView().findViewById(R.id.textWelcome)).getText().toString());
        RecyclerView list = LaunchScreen.listOf(banners, R.id.recyclerViewCourses);
        // Two banners are expected from the server's reply.
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the image of banner 0, a course banner, starts CourseDetailActivity.
        tapRow(list, 0, R.id.imageView);
        assertEquals("com.ralverix.app.ui.CourseDetailActivity", nextStarted());
        // The home tab's course rows: "View demo" opens the course's videos over the sections.
        LaunchScreen.findFragment(home.getSupportFragmentManager(), HomeVerticalFragment.class).homeVerticalBinding.tabLayout.getTabAt(1).select();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(home.getSupportFragmentManager(), CourseListFragment.class) != null);
        tapRow(LaunchScreen.listOf(LaunchScreen.findFragment(home.getSupportFragmentManager(), CourseListFragment.class), R.id.recyclerViewCourses), 0, R.id.buttonViewDemo);
        // The demo screen is placed in R.id.container, which is a different container from
        // R.id.screenContainer used by menu pages.
        Fragment demo = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("VideoListingbyCourseNewFragment", demo.getClass().getSimpleName());
        // A page chosen from the menu over it shows; Back brings the demo list again.
        Shadows.shadowOf(home).clickMenuItem(R.id.action_about_us);
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals("AboutUsFragment", home.getSupportFragmentManager().findFragmentById(R.id.screenContainer).getClass().getSimpleName());
        assertFalse(demo.isAdded());
        // Back pops the About Us page, so the same demo fragment instance is added again.
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(demo.isAdded());
    }

    @Test
    public void studyMaterialShowsItsCardsAndTheCompanysTelegram() throws Exception {
        HomeActivity home = home(loginToken("9876500001", "secret12"), "9876500001", "secret12");
        // screenContainer holds the tab shell, whose tabLayout lists the sections.
        HomeDynamicFragment shell = (HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        // Tab 3 is study material. Its TestOptionsFragment is created after selection, so the test
        // waits for it.
        shell.binding.tabLayout.getTabAt(3).select();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.TestOptionsFragment.class) != null);
        Fragment study = LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.TestOptionsFragment.class);
        RecyclerView cards = LaunchScreen.listOf(study, R.id.recyclerViewFeatures);
        // Six feature cards are expected, and card 0 is named "Mock Tests".
        assertEquals(6, cards.getAdapter().getItemCount());
        assertEquals("Mock Tests", ((TextView) cards.getChildAt(0).findViewById(R.id.featureName)).getText().toString());
        study.requireView().findViewById(R.id.chipTelegram).performClick();
        // The chip starts a view intent, whose data string is compared exactly with the expected
        // link.
        Intent link = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tg://resolve?domain=climaxacademy", link.getDataString());
    }

    @Test
    public void expiredSessionLogsInAgainByItself() throws Exception {
        // The server does not know this token, so home must log in again with the stored mobile
        // and password.
        home("expired-token", "9876500001", "secret12");
        // The token changes once the automatic re-login succeeds, and HomeActivity is then started
        // again.
        LaunchScreen.waitFor(() -> !"expired-token".equals(prefs.getString("auth_token", "")));
        LaunchScreen.waitFor(() -> HomeActivity.class.getName().equals(nextStarted()));
        // Later the session ends (a logout with its token elsewhere): the tests tab tells no error,
        // and the home tab's course rows log in again by themselves.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment banners = LaunchScreen.findFragment(again.getSupportFragmentManager(), HomeFragment.class);
        // Waiting for the banners' layout means home has loaded with the current token before that
        // token is logged out.
        LaunchScreen.waitFor(() -> banners.homeViewModel.layoutResult.getValue() != null);
        String token = prefs.getString("auth_token", "");
        // Logs the token out on the server directly through the repository and blocks until the
        // reply, so every later request with it is refused.
        LaunchScreen.repository().doLogout(new ProfileData(new Data(""), token)).blockingGet();
        HomeDynamicFragment shell = (HomeDynamicFragment) again.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        shell.binding.tabLayout.getTabAt(2).select();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(again.getSupportFragmentManager(), MockTestFragment.class) != null);
        MockTestFragment tests = LaunchScreen.findFragment(again.getSupportFragmentManager(), MockTestFragment.class);
        // Loading ends with the refused token, and the latest toast must not be the generic error
        // text.
        LaunchScreen.waitFor(() -> Boolean.FALSE.equals(tests.viewModel.isLoading.getValue()));
        assertNotEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        shell.binding.tabLayout.getTabAt(0).select();
        LaunchScreen.findFragment(again.getSupportFragmentManager(), HomeVerticalFragment.class).homeVerticalBinding.tabLayout.getTabAt(1).select();
        // Opening the home tab's course rows with the refused token triggers a re-login, which
        // changes the stored token and restarts HomeActivity.
        LaunchScreen.waitFor(() -> !token.equals(prefs.getString("auth_token", "")));
        LaunchScreen.waitFor(() -> HomeActivity.class.getName().equals(nextStarted()));
    }

    @Test
    public void refusedReLoginLogsOutToTheSplash() throws Exception {
        // For this account and password the server refuses the re-login, so the app logs out:
        // SplashActivity starts and is_logged_in becomes false. The getBoolean default is true, so
        // a removed key also fails the check.
        home("expired-token", "9876500003", "oldpass1");
        LaunchScreen.waitFor(() -> SplashActivity.class.getName().equals(nextStarted()));
        assertFalse(prefs.getBoolean("is_logged_in", true));
        // The course rows' re-login, refused when the session ends later, tells the session ended.
        HomeActivity again = home(loginToken("9876500001", "secret12"), "9876500001", "wrong123");
        HomeFragment banners = LaunchScreen.findFragment(again.getSupportFragmentManager(), HomeFragment.class);
        LaunchScreen.waitFor(() -> banners.homeViewModel.layoutResult.getValue() != null);
        // Ending the session on the server makes the course rows' request fail, and their re-login
        // then fails with the wrong password.
        LaunchScreen.repository().doLogout(new ProfileData(new Data(""), prefs.getString("auth_token", ""))).blockingGet();
        LaunchScreen.findFragment(again.getSupportFragmentManager(), HomeVerticalFragment.class).homeVerticalBinding.tabLayout.getTabAt(1).select();
        LaunchScreen.waitFor(() -> SplashActivity.class.getName().equals(nextStarted()));
        // The toast is compared with the string resource, not with literal text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_incorrect_use_pass_login_again), ShadowToast.getTextOfLatestToast());
    }
    /** The question-of-the-day banner opens the question; the answer is checked on the device. */
    @Test
    public void questionOfTheDayTellsARightAnswer() throws Exception {
        HomeActivity home = home(loginToken("9876500001", "secret12"), "9876500001", "secret12");
        com.ralverix.app.ui.home.HomeFragment banners = LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.HomeFragment.class);
        // The question carousel has two pages once loaded, and page 1 holds the question of the
        // day.
        LaunchScreen.waitFor(() -> banners.carouselViewQuestion.getPageCount() == 2);
        banners.carouselViewQuestion.setCurrentItem(1);
        banners.carouselViewQuestion.findViewById(R.id.cardViewHome).performClick();
        ShadowLooper.idleMainLooper();
        com.ralverix.app.ui.home.QuestionOfDayFragment question = LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.QuestionOfDayFragment.class);
        // The question's arguments are written to a parcel when the app goes to the background.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the arguments to a parcel and reading them back checks that the question
        // survives the save a background move causes.
        question.requireArguments().writeToParcel(parcel, 0);
        // The position must be rewound to 0, or readBundle would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        // The test's class loader lets the Serializable QuestionData inside the bundle be
        // resolved.
        android.os.Bundle restored = parcel.readBundle(getClass().getClassLoader());
        assertEquals(question.questionResponse.getJsonMember1().getEn().get(0).getOptions(),
                ((com.ralverix.app.data.model.carousel.QuestionData) restored.getSerializable("question")).getJsonMember1().getEn().get(0).getOptions());
        // Recycling returns the parcel to the pool once the comparison is done.
        parcel.recycle();
        // Waits until the question list has its rows.
        LaunchScreen.listOf(question, R.id.recyclerViewQuestions);
        RecyclerView options = question.recyclerViewOptions;
        // Robolectric does not lay views out by itself. Measuring and laying out to 1000x1000
        // creates the option rows, so getChildAt(1) is the second option.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.getChildAt(1).findViewById(R.id.textViewOptions).performClick();
        // Before submitting, the view-questions button in row 0 is hidden.
        assertFalse(LaunchScreen.rowView(question.recyclerViewQuestions, 0, R.id.buttonViewQuestions).isShown());
        question.buttonSubmit.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog's positive button, which sets the answer text.
        ShadowLooper.idleMainLooper();
        assertEquals("Correct answer!", question.answerText.getText().toString());
    }
}
