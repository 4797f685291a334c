/*
 * Runs account flows end to end through the real activities. Robolectric launches the app,
 * LaunchScreen.settle follows each activity it starts, and views are filled in and clicked by id
 * while an in-process CompanyServer answers. Results are read from default shared preferences
 * (is_logged_in, name), from the latest toast, or from which activity ends up shown. The port is
 * reserved once per class for api.base.url; a server is started on it before each test and stopped
 * after.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.climaxacademy.app.R;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.profile.request.Data;
import com.ralverix.app.data.model.profile.request.ProfileData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.otp.OtpFragment;
import server.CompanyServer;

/** The account jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static int port;
    private CompanyServer server;
    /**
     * The default shared preferences of the test's application, where the tests read the app's
     * session flags and name.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        // The URL stays fixed for the class while servers are started and stopped on this port
        // around each test.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        // Each test gets a server started on the reserved port; stopServer shuts it down after the
        // test.
        server = CompanyServer.start(port, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app as after an onboarding done earlier: splash, then the login/sign-up host. */
    private Activity openLogin() throws Exception {
        // With is_boarding_done already true the launch skips onboarding; commit writes the flag
        // at once, before the app reads it.
        prefs.edit().putBoolean("is_boarding_done", true).commit();
        Activity activity = LaunchScreen.settle(LaunchScreen.launch());
        assertEquals(LoginActivity.class, activity.getClass());
        return activity;
    }

    /**
     * Runs the main looper after the click, so work the click posted has run before the next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void waitForToast(String text) throws InterruptedException {
        // String.valueOf turns "no toast yet" (null) into "null", so the comparison never throws
        // and simply keeps waiting.
        LaunchScreen.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void freshInstallOnboardsThenGetStartedOpensLogin() throws Exception {
        // Preferences start empty in each test, so this launch takes the fresh-install path to
        // onboarding.
        Activity activity = LaunchScreen.settle(LaunchScreen.launch());
        assertEquals(OnBoardingActivity.class, activity.getClass());
        assertTrue(LaunchScreen.shownTexts(activity.getWindow().getDecorView()).contains("Learn anywhere"));
        // A single Next tap is expected to make buttonGetStarted visible.
        click(activity, R.id.buttonNext);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonGetStarted).getVisibility());
        click(activity, R.id.buttonGetStarted);
        assertEquals(LoginActivity.class, LaunchScreen.settle(activity).getClass());
    }

    @Test
    public void loginSavesTheSessionAndMovesOn() throws Exception {
        Activity activity = openLogin();
        // buttonLogin is clicked once before the fields are typed into and once after; only the
        // second click sends the credentials.
        click(activity, R.id.buttonLogin);
        type(activity, R.id.textInputPhone, "9876500001");
        type(activity, R.id.textInputPassword, "secret12");
        click(activity, R.id.buttonLogin);
        // The login activity finishing is the sign that login succeeded and the app moved on.
        LaunchScreen.waitFor(activity::isFinishing);
        assertTrue(prefs.getBoolean("is_logged_in", false));
        assertEquals("Asha Verma", prefs.getString("name", ""));
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        Activity activity = openLogin();
        click(activity, R.id.buttonLogin);
        type(activity, R.id.textInputPhone, "9876500001");
        type(activity, R.id.textInputPassword, "wrong-pass");
        click(activity, R.id.buttonLogin);
        waitForToast("Incorrect username or password");
        assertFalse(prefs.getBoolean("is_logged_in", false));
    }

    @Test
    public void registerWithAStateThenLogsIn() throws Exception {
        Activity activity = openLogin();
        click(activity, R.id.buttonRegister);
        Spinner states = activity.findViewById(R.id.stateSpinner);
        // The state list fills asynchronously; four entries are waited for before entry 1 is
        // selected.
        LaunchScreen.waitFor(() -> states.getCount() == 4);
        type(activity, R.id.textInputFirstname, "Neha Singh");
        type(activity, R.id.textInputUsername, "neha");
        type(activity, R.id.textInputPhone, "9876500009");
        type(activity, R.id.textInputEmail, "neha@student.invalid");
        type(activity, R.id.textInputPassword, "neha1234");
        type(activity, R.id.textInputCity, "Ajmer");
        states.setSelection(1);
        click(activity, R.id.buttonRegister);
        // The login follows the registration after a second of the app's clock.
        LaunchScreen.waitFor(() -> {
            // Each poll advances the looper clock by 100 ms, so a login posted one second later
            // runs after about ten polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return prefs.getBoolean("is_logged_in", false);
        });
        assertEquals("Neha Singh", prefs.getString("name", ""));
    }

    @Test
    public void forgotPasswordTellsTheAnswer() throws Exception {
        // Opens a separate session with the password login, outside the UI; its token is checked
        // at the end.
        String elsewhere = LaunchScreen.repository().doCandidateLogin(LaunchScreen.loginRequest("9876500002", "ravi1234"))
                .blockingGet().body().getCandidateLoginData().getAuthToken();
        Activity activity = openLogin();
        click(activity, R.id.buttonLogin);
        // buttonReset is clicked once before the username is typed and once after; the toast
        // confirms the request was accepted.
        click(activity, R.id.buttonReset);
        type(activity, R.id.textInputUsername, "9876500002");
        click(activity, R.id.buttonReset);
        waitForToast("A reset code was sent to your registered mobile number");
        // The code taken as the password is a password change: the session elsewhere ends (510).
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        type(activity, R.id.textInputPhone, "9876500002");
        // The code the server last issued for this number is typed in as the password.
        type(activity, R.id.textInputPassword, server.lastOtp("9876500002"));
        click(activity, R.id.buttonLogin);
        LaunchScreen.waitFor(activity::isFinishing);
        assertEquals(510, LaunchScreen.repository().getProfile(new ProfileData(new Data(""), elsewhere)).blockingGet().body().getCode());
    }

    @Test
    public void otpRefusesAWrongCodeAndLogsInWithTheRightOne() throws Exception {
        // A new user: onboarding, then the OTP login (which leaves onboarding unmarked).
        Activity activity = LaunchScreen.settle(LaunchScreen.launch());
        click(activity, R.id.buttonNext);
        click(activity, R.id.buttonGetStarted);
        // The settled activity is the login host; its OTP button starts OtpActivity, which
        // Robolectric only records, so the activity is built here from that intent.
        click(LaunchScreen.settle(activity), R.id.buttonLoginOtp);
        ActivityController<OtpActivity> page = Robolectric.buildActivity(OtpActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        activity = page.get();
        OtpFragment otp = (OtpFragment) ((OtpActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.container);
        type(activity, R.id.phoneInput, "9876500002");
        // The reply comes while the page is away (the student opens the SMS), and counts on return.
        page.pause().stop();
        click(activity, R.id.sendOtpButton);
        // isLoading turning false marks the reply as having come back.
        LaunchScreen.waitFor(() -> Boolean.FALSE.equals(otp.viewModel.isLoading.getValue()));
        page.start().resume();
        // After resuming, the test waits for loginData to be filled from that reply.
        LaunchScreen.waitFor(() -> otp.loginData != null);
        String sent = server.lastOtp("9876500002");
        // A code certain to differ from the sent one; it is submitted through resendButton and
        // must produce the mismatch toast.
        type(activity, R.id.otpView, sent.equals("000000") ? "111111" : "000000");
        click(activity, R.id.resendButton);
        waitForToast("OTP does not match");
        type(activity, R.id.otpView, sent);
        click(activity, R.id.resendButton);
        LaunchScreen.waitFor(() -> prefs.getBoolean("is_logged_in", false));
        assertEquals("Ravi Kumar", prefs.getString("name", ""));
        // The OTP page closes as the university page opens, and stays quiet a second later.
        page.pause().stop().destroy();
        // Two seconds of looper time let any delayed work the OTP page queued run before the
        // settle below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(UniversityActivity.class, LaunchScreen.settle(activity).getClass());
        // The next start goes home.
        assertEquals(HomeActivity.class, LaunchScreen.settle(LaunchScreen.launch()).getClass());
    }
}
