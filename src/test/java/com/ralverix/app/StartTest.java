/*
 * Launches the app through its launcher intent and checks the splash screen. With a CompanyServer
 * listening, the splash loads the config into AppCache and stores company_details in default
 * shared preferences. With nothing listening, it shows the splash_error text.
 */
package com.ralverix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CompanyServer;

/** The app's start: the launcher's splash, its config check against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static int port;

    /** The app reads its server's address at start; the server itself comes up per test. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // The port is reserved once, so the URL is fixed for the whole class while each test
        // decides whether a server listens on it.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void splashLoadsTheConfigFromTheServer() throws Exception {
        CompanyServer server = CompanyServer.start(port, null);
        // Clearing the cached config means the wait below can only be satisfied by a config this
        // launch loaded.
        AppCache.INSTANCE.setAppConfig(null);
        try {
            Activity activity = LaunchScreen.launch();
            assertEquals(SplashActivity.class, activity.getClass());
            assertTrue(LaunchScreen.shownTexts(activity.getWindow().getDecorView()).contains("Climax Academy"));
            LaunchScreen.waitFor(() -> AppCache.INSTANCE.getAppConfig() != null);
            assertTrue(!AppCache.INSTANCE.getAppSections().isEmpty());
            String company = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .getString("company_details", "");
            assertTrue(company.contains("companyId"));
        } finally {
            // The server is stopped even when an assertion fails, so the port is free again for
            // the unreachable-server test.
            server.stop();
        }
    }

    @Test
    public void splashTellsWhenTheServerCannotBeReached() throws Exception {
        // No server is started here, so the splash's request to the reserved port fails.
        Activity activity = LaunchScreen.launch();
        TextView status = activity.findViewById(R.id.splashStatus);
        // Waits for the status view to get any text, then requires that text to be exactly the
        // splash_error string.
        LaunchScreen.waitFor(() -> status.getText().length() > 0);
        assertEquals(activity.getString(R.string.splash_error), status.getText().toString());
    }
}
