/*
 * Exercises the course screens under Robolectric against a local CompanyServer, logged in once per
 * test through the repository rather than through the UI. Tests open real activities with start(),
 * follow what they launch with nextStarted(), and use course() and buyCourse1() to fetch course
 * data and to buy course 1 on the server. Because fragments load asynchronously and RecyclerViews
 * only make row views after a layout, helpers such as showVideos(), watch(), videosIn(),
 * myCourses() and findShown() wait for data, force measure and layout, and search nested fragment
 * managers and view trees. The download tests read the app's Room database directly to see what
 * has been saved.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.razorpay.GenerateOrderRequest;
import com.ralverix.app.data.model.razorpay.ItemListItem;
import com.ralverix.app.data.model.razorpay.RazorPayRequestData;
import com.ralverix.app.data.model.razorpay.VerifyData;
import com.ralverix.app.data.model.razorpay.VerifyPaymentRequest;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.ui.courseDetail.UpcomingFragment;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;
import com.ralverix.app.ui.pdf.YoutubeVideoActivity;

import androidx.room.Room;
import com.ralverix.app.database.AppDatabase;
import com.google.android.material.tabs.TabLayout;
import com.ralverix.app.ui.home.DownloadsActivity;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import server.CompanyServer;

/**
 * The course screens against the stand-in server, as user "asha".
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    /**
     * Shared by the class so the base URL set once and every server started in logIn() use one
     * port.
     */
    private static int port;
    private CompanyServer server;
    private RepoRepository repository;
    private String token;

    /**
     * Must run before any activity is built, so the app reads the local server's URL.
     */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void logIn() throws Exception {
        // A fresh server per test keeps purchases from one test out of the others.
        server = CompanyServer.start(port, null);
        LaunchScreen.launchWithConfig();
        repository = LaunchScreen.repository();
        // Logs in over the repository and keeps the token, which course() and the stored
        // preferences both reuse.
        token = repository.doCandidateLogin(LaunchScreen.loginRequest("asha", "secret12")).blockingGet().body().getCandidateLoginData().getAuthToken();
        // Activities treat the user as logged in because both the token and the flag are in the
        // default preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("auth_token", token).putBoolean("is_logged_in", true).commit();
        // Drops any activity started during setup, so nextStarted() returns only what each test
        // itself launches.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void paidCourseListRowsOfferBuyingWhatIsNotBought() throws Exception {
        Intent intent = new Intent().putExtra("courseCategory", "paid_courses").putExtra("title", "Paid Courses");
        Activity list = start(CourseListActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.recyclerViewCourses);
        // The server lists two paid courses; the wait covers the asynchronous load.
        LaunchScreen.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(LaunchScreen.shownTexts(rows).contains("Banking Foundation"));
        // Nothing has been bought yet, so the first row shows a buy button that leads to the cart.
        rows.getChildAt(0).findViewById(R.id.buttonBuyNow).performClick();
        assertEquals(CartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchRunsOnceThreeCharactersAreTyped() throws Exception {
        Activity search = start(SearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.edtSearch);
        RecyclerView rows = search.findViewById(R.id.recyclerViewCourses);
        box.setText("ba");
        // Advances the main looper clock by 600 ms so any delayed search would have run; with two
        // characters none must have.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(!LaunchScreen.shownTexts(rows).contains("Banking Foundation"));
        box.setText("ban");
        // The search runs after a pause in typing.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The search itself completes asynchronously, so the results are polled for instead of
        // being asserted at once.
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(rows).contains("Banking Foundation"));
        // Only the matching course is shown, not the whole list.
        assertTrue(!LaunchScreen.shownTexts(rows).contains("SSC General Studies"));
    }

    @Test
    public void detailOffersBuyingACourseNotBought() throws Exception {
        // course() fetches the course data from the server, so the detail screen gets the same
        // object the list would pass.
        Activity detail = start(CourseDetailActivity.class, new Intent().putExtra("course", course("Banking")));
        assertTrue(LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("90 days"));
        detail.findViewById(R.id.buttonBuyNow).performClick();
        Intent cart = nextStarted();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart receives the chosen course as the first entry of the "courseItems" list.
        assertEquals("1", ((CourseListItem) ((java.util.List<?>) cart.getSerializableExtra("courseItems")).get(0)).getCourseId());
    }

    @Test
    public void boughtCourseShowsItsClassesPlaylistsAndSubcategories() throws Exception {
        // Buying comes first so the detail screen shows content instead of a buy button.
        buyCourse1();
        AppCompatActivity detail = (AppCompatActivity) start(CourseDetailActivity.class,
                new Intent().putExtra("course", course("Banking")));
        UpcomingFragment content = (UpcomingFragment) detail.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        // Both the categories and the live class arrive asynchronously; the wait needs both before
        // the texts are read.
        LaunchScreen.waitFor(() -> content.categoryList.size() == 2 && content.liveVideo != null);
        assertEquals("Percentages: successive change", content.textViewCurrentLive.getText().toString());
        assertEquals("Seating puzzles", content.textViewUpcomingClasses.getText().toString());
        // Opening category 0 shows its subcategories, among them "Percentages".
        content.onItemClicked(content.categoryList.get(0));
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Ratios"));
        assertTrue(LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages"));
        // A subcategory opens its videos and notes tabs.
        ((RecyclerView) findShown(detail.getWindow().getDecorView(), R.id.recyclerViewSubCategory)).getChildAt(0).performClick();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages: demo class"));
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages formula sheet"));
    }

    @Test
    public void freeVideoOpensTheYoutubePage() throws Exception {
        AppCompatActivity detail = (AppCompatActivity) start(CourseDetailActivity.class,
                new Intent().putExtra("course", course("SSC")));
        detail.findViewById(R.id.buttonViewDemo).performClick();
        VideoListingbyCourseNewFragment videos = showVideos(detail);
        // Row 0 of the SSC course is free, so watching it offers a chooser of how to play it.
        watch(videos, 0);
        ListView chooser = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first chooser entry opens the YouTube page.
        chooser.performItemClick(chooser, 0, 0);
        Intent youtube = nextStarted();
        assertEquals(YoutubeVideoActivity.class.getName(), youtube.getComponent().getClassName());
        YoutubeVideoActivity page = Robolectric.buildActivity(YoutubeVideoActivity.class, youtube).setup().get();
        // The page loads the embed URL for the video id with autoplay turned on.
        assertEquals("https://www.youtube.com/embed/demo0000504?autoplay=1",
                Shadows.shadowOf(page.webViewVideo).getLastLoadedUrl());

        // A URL with a start time after the id: the page gets the id alone.
        VideoListItem withStart = new VideoListItem();
        withStart.setTitle("The revolt of 1857");
        withStart.setIsPaid("0");
        withStart.setUrl("http://127.0.0.1:8080/watch?v=demo0000504&t=30");
        // openVideo() is called directly with a hand-built free item to check how the id is taken
        // out of a URL with extra parameters.
        videos.openVideo(withStart);
        chooser = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        chooser.performItemClick(chooser, 0, 0);
        assertEquals("demo0000504", nextStarted().getStringExtra("videoId"));

        // Restored after the app was closed in the background, the list still plays its own course's video.
        VideoListingbyCourseNewFragment.course = null;
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(detail, saved);
        // setup(saved) recreates the activity from the saved bundle, as Android does after the
        // process is killed.
        AppCompatActivity restored = Robolectric.buildActivity(CourseDetailActivity.class, detail.getIntent()).setup(saved).get();
        watch(showVideos(restored), 0);
        chooser = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        chooser.performItemClick(chooser, 0, 0);
        // The started intent carries the restored course, whose id has to match the SSC course.
        assertEquals(course("SSC").getCourseId(), ((CourseListItem) nextStarted().getSerializableExtra("course")).getCourseId());
    }

    @Test
    public void downloadableVideoPlaysLocallyAndAPaidOneIsRefused() throws Exception {
        AppCompatActivity detail = (AppCompatActivity) start(CourseDetailActivity.class,
                new Intent().putExtra("course", course("Banking")));
        detail.findViewById(R.id.buttonViewDemo).performClick();
        VideoListingbyCourseNewFragment videos = showVideos(detail);
        // Row 0 of the Banking demo is downloadable, so watching it first offers a choice of
        // quality.
        watch(videos, 0);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("360p", qualities.getAdapter().getItem(0).toString());
        qualities.performItemClick(qualities, 0, 0);
        Intent player = nextStarted();
        assertEquals(LocalVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the chosen quality's URL as its file path.
        assertEquals("http://127.0.0.1:8080/watch?v=demo0000501", player.getStringExtra("filePath"));
        // Leaving the app pauses the video; coming back plays it on.
        org.robolectric.android.controller.ActivityController<LocalVideoPlayActivity> playing =
                Robolectric.buildActivity(LocalVideoPlayActivity.class, player).setup();
        // pause().stop() stands in for leaving the app; the player must stop playing when ready.
        playing.pause().stop();
        assertFalse(playing.get().player.getPlayWhenReady());
        // Starting again resumes playback.
        playing.start();
        assertTrue(playing.get().player.getPlayWhenReady());

        // Row 1 is paid and course 1 is not bought here, so a refusal dialog is shown.
        watch(videos, 1);
        assertTrue(LaunchScreen.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Not enrolled for Class"));
        // No activity is started for the refused video, so the next started activity is null.
        assertEquals(null, nextStarted());
    }

    /**
     * A subcategory's note opens as a PDF that shares and downloads (with its progress
     * notification); the file is found under Downloads > course > category > subcategory > Notes,
     * opens there with the server stopped, and is deleted.
     */
    @Test
    public void noteOpensAsAPdfThatDownloads() throws Exception {
        // Done before buying and downloading because the download goes through WorkManager.
        LaunchScreen.workManager();
        buyCourse1();
        // Downloads (a home section) shows nothing yet; the home stays open meanwhile.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home's sections are tabs in HomeDynamicFragment; tab 4 is Downloads.
        TabLayout sections = ((app.ui.home.HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer)).binding.tabLayout;
        sections.getTabAt(4).select();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.DownloadFragment.class) != null);
        RecyclerView courses = LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.DownloadFragment.class).requireView().findViewById(R.id.recyclerViewCourses);
        // Nothing has been saved yet, so the downloads course list starts empty.
        assertEquals(0, courses.getAdapter().getItemCount());
        AppCompatActivity detail = (AppCompatActivity) start(CourseDetailActivity.class,
                new Intent().putExtra("course", course("Banking")));
        UpcomingFragment content = (UpcomingFragment) detail.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        LaunchScreen.waitFor(() -> content.categoryList.size() == 2);
        content.onItemClicked(content.categoryList.get(0));
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages"));
        ((RecyclerView) findShown(detail.getWindow().getDecorView(), R.id.recyclerViewSubCategory)).getChildAt(0).performClick();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages: demo class"));
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages formula sheet"));
        RecyclerView notes = (RecyclerView) findShown(detail.getWindow().getDecorView(), R.id.recyclerViewNotes);
        // The first note row opens the PDF screen.
        notes.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(PdfActivity.class.getName(), open.getComponent().getClassName());

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, open).setup().get();
        com.ralverix.app.ui.pdf.PdfFragment shown = (com.ralverix.app.ui.pdf.PdfFragment)
                pdf.getSupportFragmentManager().findFragmentById(R.id.container);
        // The PDF file is fetched asynchronously; sharing and downloading need it in place.
        LaunchScreen.waitFor(() -> shown.file != null);
        shown.fabShare.performClick();
        Intent shared = nextStarted();
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        // Sharing uses ACTION_VIEW with a content URI pointing at the cached file under the
        // provider's cache path.
        assertEquals("content://com.example.app.provider/cache/" + shown.file.getName(), shared.getDataString());
        shown.fabDownload.performClick();
        // Opens the same database file as the app so the test can read the rows the download
        // writes.
        AppDatabase db = Room.databaseBuilder(pdf, AppDatabase.class, "coprep.db").build();
        // Room refuses queries on the main thread, so the query runs on the io scheduler while the
        // test blocks on it; "311" is the subcategory key the download is stored under.
        LaunchScreen.waitFor(() -> !db.downloadDao().getDownloadsBySubCategory("311").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        // A progress notification titled after the note is posted while it downloads.
        assertTrue(Shadows.shadowOf((android.app.NotificationManager) pdf.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().stream().anyMatch(n ->
                "Downloading Percentages formula sheet ...".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));

        // Back on the home, Downloads shown again > the course > its category's page > the subcategory > Notes.
        sections.getTabAt(0).select();
        // The pager slides to the tab's page on the (simulated) clock.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Leaving Downloads and coming back makes the section load again and pick up the new
        // download.
        sections.getTabAt(4).select();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The courses list kept from before is reused; after the reload it holds the one course
        // with a download.
        LaunchScreen.waitFor(() -> courses.getAdapter().getItemCount() == 1);
        assertEquals("Banking Foundation", ((TextView) LaunchScreen.rowView(courses, 0, R.id.textViewNewsHeading)).getText().toString());
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the course starts DownloadsActivity, built here from the started intent.
        AppCompatActivity downloads = (AppCompatActivity) Robolectric.buildActivity(DownloadsActivity.class, nextStarted()).setup().get();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(downloads.getWindow().getDecorView()).contains("Quantitative Aptitude"));
        RecyclerView subCategories = LaunchScreen.listOf(LaunchScreen.findFragment(downloads.getSupportFragmentManager(), com.ralverix.app.ui.home.DownloadSubCategoryFragment.class), R.id.recyclerView);
        subCategories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the pending transaction from the tap so the file holder fragment can be found right
        // away.
        downloads.getSupportFragmentManager().executePendingTransactions();
        app.ui.home.DownloadFileHolderFragment files = LaunchScreen.findFragment(downloads.getSupportFragmentManager(), app.ui.home.DownloadFileHolderFragment.class);
        // ViewPager2 tags the fragments it shows as "f" plus the item id, so "f0" is the first
        // tab's page.
        LaunchScreen.waitFor(() -> files.getChildFragmentManager().findFragmentByTag("f0") != null);
        files.binding.tabLayout.getTabAt(1).select();
        // The pager slides to the tab's page on the (simulated) clock.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // "f1" is the notes page, created once the pager has slid to tab 1.
        LaunchScreen.waitFor(() -> files.getChildFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView saved = LaunchScreen.listOf(files.getChildFragmentManager().findFragmentByTag("f1"), R.id.recyclerView);
        assertEquals("Percentages formula sheet", ((TextView) LaunchScreen.rowView(saved, 0, R.id.textViewName)).getText().toString());

        // With the server gone, the PDF can only open from the saved file.
        server.stop();
        LaunchScreen.rowView(saved, 0, R.id.buttonView).performClick();
        PdfActivity offline = Robolectric.buildActivity(PdfActivity.class, nextStarted()).setup().get();
        com.ralverix.app.ui.pdf.PdfFragment local = (com.ralverix.app.ui.pdf.PdfFragment)
                offline.getSupportFragmentManager().findFragmentById(R.id.container);
        LaunchScreen.waitFor(() -> local.file != null);
        File file = new File(pdf.getCacheDir(), "Percentages formula sheet.pdf");
        // The file opened offline is the cached one named after the note's title.
        assertEquals(file, local.file);
        // A real PDF starts with the %PDF header, so this checks that actual file contents were
        // saved.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).startsWith("%PDF"));

        LaunchScreen.rowView(saved, 0, R.id.buttonDelete).performClick();
        // Deleting asks for confirmation through PopupDialogs; the positive button goes ahead with
        // it.
        app.helpers.PopupDialogs.dialog.findViewById(R.id.textViewPositive).performClick();
        // Both the file and its database rows have to be gone.
        LaunchScreen.waitFor(() -> !file.exists() && db.downloadDao().getDownloadsBySubCategory("311").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    /** A bought video's quality is picked on its download page; the file downloads and is listed under Downloads. */
    @Test
    public void boughtVideoDownloadsFromItsQualityPage() throws Exception {
        LaunchScreen.workManager();
        buyCourse1();
        CourseListItem banking = course("Banking");
        AppCompatActivity detail = (AppCompatActivity) start(CourseDetailActivity.class, new Intent().putExtra("course", banking));
        UpcomingFragment content = (UpcomingFragment) detail.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        LaunchScreen.waitFor(() -> content.categoryList.size() == 2);
        content.onItemClicked(content.categoryList.get(0));
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages"));
        ((RecyclerView) findShown(detail.getWindow().getDecorView(), R.id.recyclerViewSubCategory)).getChildAt(0).performClick();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(detail.getWindow().getDecorView()).contains("Percentages: successive change"));
        VideoListingbyCourseNewFragment videos = videosIn(detail.getSupportFragmentManager());
        // In the bought course, row 1 of the subcategory's videos can be played and downloaded.
        watch(videos, 1);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        qualities.performItemClick(qualities, 0, 0);
        LocalVideoPlayActivity player = Robolectric.buildActivity(LocalVideoPlayActivity.class, nextStarted()).setup().get();

        player.findViewById(R.id.buttonDownloadVideo).performClick();
        View page = player.findViewById(R.id.downloadContainer);
        LaunchScreen.waitFor(() -> page.findViewById(R.id.recyclerViewQuality) != null
                && ((RecyclerView) page.findViewById(R.id.recyclerViewQuality)).getAdapter() != null);
        RecyclerView rows = page.findViewById(R.id.recyclerViewQuality);
        // The server offers a single quality for this video.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Without a measure and a layout, a RecyclerView under Robolectric has no child rows to
        // read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // The label shows the size in KB: 65536 bytes / 1024 = 64.0 KB, the same size checked on
        // the saved file below.
        assertEquals("360p - 64.0 KB", ((TextView) rows.getChildAt(0).findViewById(R.id.buttonDownload)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.buttonDownload).performClick();
        // The page shows progress text straight after the tap, before the download finishes.
        assertTrue(LaunchScreen.shownTexts(page).contains("Downloading..."));
        AppDatabase db = Room.databaseBuilder(player, AppDatabase.class, "coprep.db").build();
        // Rows are looked up by the video's original URL and polled until the download has been
        // recorded.
        LaunchScreen.waitFor(() -> !db.downloadDao().getDownloadedVideosByOriginalUrl("paid0000502").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        // The saved file has exactly the size the server sent, 65536 bytes.
        assertEquals(65536, new File(db.downloadDao().getDownloadedVideosByOriginalUrl("paid0000502")
                .subscribeOn(Schedulers.io()).blockingGet().get(0).downloadLocation).length());

        Activity downloads = start(DownloadsActivity.class, new Intent().putExtra("course", banking));
        // Once the course's downloads screen is opened, its saved video's subcategory shows up.
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(downloads.getWindow().getDecorView()).contains("Percentages"));
    }

    @Test
    public void myCoursesListsEveryCourseAndSwitchesToThoseBought() throws Exception {
        // Buying course 1 first means the purchased filter has exactly one course to show.
        buyCourse1();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((app.ui.home.HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer))
                .binding.tabLayout.getTabAt(1).select();
        LaunchScreen.waitFor(() -> myCourses(home.getSupportFragmentManager()) != null);
        com.ralverix.app.ui.home.VideoCourseListingFragment mine = myCourses(home.getSupportFragmentManager());
        RecyclerView rows = mine.recyclerViewTestList;
        // Unfiltered, the list holds all three courses from the server.
        LaunchScreen.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        mine.requireView().findViewById(R.id.segmentPurchased).performClick();
        // A 4000-pixel height lays out every row, so row 0 exists to be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        // The purchased list holds only the bought course, in a form that is easy to compare as
        // text.
        assertEquals("[Banking Foundation]", mine.purchasedCourseList.stream().map(CourseListItem::getCourseName).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // Tapping a bought course opens its detail screen.
        assertEquals(CourseDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Searches depth first through each fragment and its child fragments and returns the first My
     * Courses fragment that has a view, or null if none is found.
     */
    private static com.ralverix.app.ui.home.VideoCourseListingFragment myCourses(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof com.ralverix.app.ui.home.VideoCourseListingFragment && f.getView() != null) return (com.ralverix.app.ui.home.VideoCourseListingFragment) f;
            com.ralverix.app.ui.home.VideoCourseListingFragment inner = myCourses(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // Points the intent at the given activity, so callers can pass a bare intent holding only
        // extras.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStarted() {
        // Takes the oldest start not yet read off the queue, returning null when nothing was
        // started.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The course whose name starts so, as the server lists it for this user. */
    private CourseListItem course(String name) {
        CurrentAffairsRequestData data = new CurrentAffairsRequestData();
        data.setSearchString(name);
        CurrentAffairsRequest request = new CurrentAffairsRequest();
        request.setToken(token);
        request.setCurrentAffairsRequestData(data);
        return repository.callGetVideoCourses(request).blockingGet().body().getData().getCourseList().get(0);
    }

    /** Asha buys course 1 with a verified payment. */
    private void buyCourse1() {
        // Orders a single item, course 1 at 499, through the same repository call the app uses.
        RazorPayRequestData data = new RazorPayRequestData(9, Collections.singletonList(new ItemListItem(1, "course", null)), 101, null, 499);
        String orderId = repository.generateOrderV2(new GenerateOrderRequest(data)).blockingGet().body().getData().getOrder().getId();
        // The signature is an HMAC over "orderId|pay_1" with the server's secret, so verification
        // succeeds and the server marks course 1 as bought.
        VerifyData verify = new VerifyData(CompanyServer.hmac("stand-in-secret", orderId + "|pay_1"), orderId, "pay_1");
        // The HTTP 200 code is asserted here so that a failed purchase stops the test at the point
        // where it happened.
        assertEquals(200, repository.verifyResponse(new VerifyPaymentRequest(verify)).blockingGet().code());
    }

    private static VideoListingbyCourseNewFragment showVideos(AppCompatActivity host) throws Exception {
        // Runs pending fragment transactions so the container already holds whatever the last
        // click put there.
        host.getSupportFragmentManager().executePendingTransactions();
        // The container holds either the video list itself or a tabbed subcategory page.
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        if (!(shown instanceof VideoListingbyCourseNewFragment)) {
            // a subcategory's page: the videos are its first tab
            LaunchScreen.waitFor(() -> shown.getChildFragmentManager().findFragmentByTag("f0") != null);
        }
        VideoListingbyCourseNewFragment videos = (VideoListingbyCourseNewFragment)
                (shown instanceof VideoListingbyCourseNewFragment ? shown : shown.getChildFragmentManager().findFragmentByTag("f0"));
        // Ready only when rows have loaded and the loading shimmer is gone, which means the list
        // shows server data.
        LaunchScreen.waitFor(() -> videos.recyclerViewTestList.getAdapter().getItemCount() > 0
                && videos.shimmerFrameLayout.getVisibility() == View.GONE);
        return videos;
    }

    /** The video list shown somewhere among the fragments that manager holds. */
    private static VideoListingbyCourseNewFragment videosIn(androidx.fragment.app.FragmentManager manager) {
        // Searches depth first and returns the first visible video list, so hidden lists in
        // back-stacked fragments are passed over.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof VideoListingbyCourseNewFragment && fragment.isVisible()) {
                return (VideoListingbyCourseNewFragment) fragment;
            }
            VideoListingbyCourseNewFragment found = videosIn(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the watch button of the video row at position. */
    private static void watch(VideoListingbyCourseNewFragment videos, int position) {
        RecyclerView list = videos.recyclerViewTestList;
        // Scrolling, then measuring and laying out in a tall frame, makes sure a view holder
        // exists for the position; without it the holder lookup below returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // The watch button of that row is tapped, which leads to a chooser, a quality list or a
        // refusal, depending on the video.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.buttonWatch).performClick();
    }

    /**
     * Searches the view tree depth first and returns the first view with this id that is shown, or
     * null if none is.
     */
    private static View findShown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findShown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
