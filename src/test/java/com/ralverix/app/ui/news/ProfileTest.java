/*
 * Checks ProfileActivity after a password login: the user's name, initials, university and
 * last-login date, the change-university link, and the change-password form. Setup logs in twice
 * through the repository. The first token is kept as an older session, and the second becomes this
 * device's token in the default preferences, next to the candidate id, password, university,
 * branch and a company setting with OTP login turned off. A wrong old password is also checked to
 * change nothing on the server or in preferences.
 */
package com.ralverix.app.ui.news;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.profile.request.Data;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.ui.home.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.CompanyServer;

/** The profile after a password login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static int port;
    private CompanyServer server;
    private RepoRepository repository;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // One port serves the whole class, so the base URL is set once, while each test starts its
        // own server there.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** The preferences a login leaves, for a company that keeps password login (no OTP). */
    @Before
    public void logIn() throws Exception {
        server = CompanyServer.start(port, null);
        LaunchScreen.launchWithConfig();
        repository = LaunchScreen.repository();
        // The first login's token is saved as the earlier session before the second login replaces
        // token.
        loginCode("secret12");
        elsewhere = token;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The device token is written only if the second login answers 200; otherwise it is empty.
        // company_details is rewritten from what is already stored, turning isOTPLoginEnabled from
        // "1" to "0". If that exact text is absent, replace leaves the details unchanged.
        prefs.edit().putString("auth_token", loginCode("secret12") == 200 ? token : "")
                .putString("candidate_id", "101").putString("user password", "secret12")
                .putString("company_details", prefs.getString("company_details", "").replace("\"isOTPLoginEnabled\":\"1\"", "\"isOTPLoginEnabled\":\"0\""))
                .putString("university", "{\"id\":\"1\",\"name\":\"Rajasthan University\"}")
                .putString("branch", "{\"branchId\":\"11\",\"branchName\":\"Commerce\"}").commit();
    }

    private String token;
    /** A session of the same user opened before this device's. */
    private String elsewhere;

    private int loginCode(String password) {
        // Logs in through the repository and returns the response code. token is updated only when
        // login data comes back, so a failed login leaves the previous token in place.
        var body = repository.doCandidateLogin(LaunchScreen.loginRequest("asha", password)).blockingGet().body();
        if (body.getCandidateLoginData() != null) token = body.getCandidateLoginData().getAuthToken();
        return body.getCode();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheUserAndThePasswordChanges() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name arrives from the server, so the test waits for it before reading the other
        // fields.
        LaunchScreen.waitFor(() -> "Asha Verma".contentEquals(profile.tvNameProfile.getText()));
        assertEquals("AV", profile.tvUserName.getText().toString());
        assertEquals("Rajasthan University", profile.tvUniversity.getText().toString());
        // The login just made, as the page writes it (dd-MMM-yyyy hh:mm aa).
        assertEquals(new java.text.SimpleDateFormat("dd-MMM-yyyy").format(new java.util.Date()),
                profile.tvLastLogin.getText().toString().split(" ")[0]);
        profile.changeUniversity.performClick();
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(profile).getNextStartedActivity();
        // Change university must open UniversityActivity with the edit flag set.
        assertEquals("com.ralverix.app.ui.UniversityActivity", edit.getComponent().getClassName());
        assertEquals(true, edit.getBooleanExtra("edit", false));

        profile.changePassword.performClick();
        profile.tvOldPassword.setText("secret12");
        profile.tvNewPassword.setText("newpass99");
        profile.tvConfirmPassword.setText("newpass99");
        profile.submitBtn.performClick();
        // The test waits until the view model has stored the new password in preferences.
        LaunchScreen.waitFor(() -> "newpass99".equals(profile.viewModel.tinyDB.prefs.getString("user password", "")));
        // After the change, the earlier session's profile call must answer 510, the old password
        // must get 5002, and the new one must log in with 200.
        assertEquals(510, repository.getProfile(new ProfileData(new Data("101"), elsewhere)).blockingGet().body().getCode());
        assertEquals(5002, loginCode("secret12"));
        assertEquals(200, loginCode("newpass99"));
    }

    @Test
    public void aWrongOldPasswordLeavesThePasswordAsItWas() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The form's fields are filled directly, without first clicking changePassword.
        profile.tvOldPassword.setText("wrong123");
        profile.tvNewPassword.setText("newpass99");
        profile.tvConfirmPassword.setText("newpass99");
        profile.submitBtn.performClick();
        // This waits only until a change-password result of any kind is posted. The old password
        // must still log in, and the stored password must be unchanged.
        LaunchScreen.waitFor(() -> profile.viewModel.changePasswordLiveData.getValue() != null);
        assertEquals(200, loginCode("secret12"));
        assertEquals("secret12", profile.viewModel.tinyDB.prefs.getString("user password", ""));
    }
}
