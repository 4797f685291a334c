package com.ralverix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralverix.app.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSplashScreen() throws Exception {
        Activity activity = LaunchScreen.launch();
        assertEquals(SplashActivity.class, activity.getClass());
        assertTrue(LaunchScreen.shownTexts(activity.getWindow().getDecorView()).contains("Climax Academy"));
    }
}
