/*
 * Checks the About us page and the three policy pages opened from home's options menu, each
 * showing its text from the server. It also checks a bought course's time table opened from its
 * detail page. Before each test the bundled server data is copied to a temp file, with its two
 * time-table days rewritten to today and tomorrow. The server started on that file answers on a
 * port chosen once for the class.
 */
package com.ralverix.app.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import server.CompanyServer;
import timetable.TimeTableFragment;

/** About us and the policy pages from home's menu, and a bought course's time table, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static int port;
    private CompanyServer server;
    private HomeActivity home;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // One port serves the whole class, so the base URL is set once, while each test starts its
        // own server there.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** The bundled data with its time table moved to today and tomorrow. */
    @Before
    public void openHome() throws Exception {
        String data;
        // The bundled JSON is read through CompanyServer's class loader, and try-with-resources
        // closes the stream.
        try (InputStream in = CompanyServer.class.getResourceAsStream("/server-data.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only these exact day strings are replaced, and LocalDate prints in the same yyyy-MM-dd
        // form. If the file's spacing around a colon differed, nothing would match and the time
        // table would keep its fixed days.
        data = data.replace("\"day\": \"2024-06-01\"", "\"day\": \"" + LocalDate.now() + "\"")
                .replace("\"day\": \"2024-06-02\"", "\"day\": \"" + LocalDate.now().plusDays(1) + "\"");
        Path file = Files.createTempFile("server-data", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        // The server is given the temp file's path in place of its own data.
        server = CompanyServer.start(port, file.toString());
        LaunchScreen.launchWithConfig();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String shown(Activity screen) {
        // The container is measured and laid out at a fixed size so that lists create their rows
        // before the texts are collected.
        View root = screen.findViewById(R.id.screenContainer);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return String.join("\n", LaunchScreen.shownTexts(root));
    }

    @Test
    public void aboutUsAndEachPolicyPageShowTheirText() throws Exception {
        // clickMenuItem drives the activity's menu handling. Each page replaces the one before it
        // in the container, and its text is awaited before the next click.
        Shadows.shadowOf(home).clickMenuItem(R.id.action_privacy_policy);
        LaunchScreen.waitFor(() -> shown(home).contains("We keep your name, mobile and e-mail to run your account."));
        Shadows.shadowOf(home).clickMenuItem(R.id.action_terms);
        LaunchScreen.waitFor(() -> shown(home).contains("Courses are for the buyer's own use."));
        Shadows.shadowOf(home).clickMenuItem(R.id.action_refund_policy);
        LaunchScreen.waitFor(() -> shown(home).contains("Refunds within 7 days if under 10% of a course was watched."));
        Shadows.shadowOf(home).clickMenuItem(R.id.action_about_us);
        // About us must show both a name and its description before the test passes.
        LaunchScreen.waitFor(() -> shown(home).contains("R. Sharma") && shown(home).contains("Twelve years of teaching bank exams."));
    }

    @Test
    public void timeTableShowsEachDaysClasses() throws Exception {
        CourseListItem course = new CourseListItem();
        course.setCourseId("1");
        // CourseListItem holds its id and bought flag as strings, so they are set as "1".
        course.setPurchased("1");
        CourseDetailActivity page = Robolectric.buildActivity(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity.class).putExtra("course", course)).setup().get();
        // The bought course's page opens its time table from "View more".
        page.findViewById(R.id.buttonViewMore).performClick();
        // The click's fragment transaction is run now, so the time table can be looked up in the
        // container straight away.
        page.getSupportFragmentManager().executePendingTransactions();
        TimeTableFragment table = (TimeTableFragment) page.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        TabLayout tabs = table.getTimeTableBinding().tabLayout;
        // There must be two tabs, one for each rewritten day, and the first tab shows today's
        // class.
        LaunchScreen.waitFor(() -> tabs.getTabCount() == 2 && shown(page).contains("Percentages: demo class"));
        // Selecting the second tab must show tomorrow's two classes, and that tab's label must be
        // "2".
        tabs.getTabAt(1).select();
        LaunchScreen.waitFor(() -> shown(page).contains("Percentages: successive change") && shown(page).contains("Seating puzzles"));
        assertEquals("2", tabs.getTabAt(1).getText().toString());
    }
}
