/*
 * Tests offline downloads end to end: a local server serves the files, WorkManager workers fetch
 * them and record rows in a Room database, and the downloads screen reads and deletes those rows.
 * The port is chosen once per class and published through the api.base.url system property before
 * any test runs, so the app's network calls and the workers reach the server each test starts.
 * input builds the worker Data that both download workers take, and pdfs and videos read the DAO
 * for subcategory 311, which the polling waits use as their sign that work is done.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.climaxacademy.app.R;
import com.google.gson.Gson;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.database.AppDatabase;
import com.ralverix.app.ui.home.DownloadsActivity;
import com.ralverix.app.workmanager.DownloadFileVideoManager;
import com.ralverix.app.workmanager.DownloadFileWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.data.local.Download;
import app.data.local.DownloadedVideo;
import app.helpers.PopupDialogs;
import io.reactivex.schedulers.Schedulers;
import server.CompanyServer;

/** Downloads for offline use, against the stand-in server: files saved with their course rows in Room. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Chosen once in the class setup, so the system property and every per-test server agree on
     * one address.
     */
    private static int port;
    private CompanyServer server;
    /**
     * Rebuilt before each test on the file coprep.db; the tests expect rows written by the
     * workers, and rows read by the downloads screen, to be visible through this handle's DAO.
     */
    private AppDatabase db;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // Runs before any test, so the base URL is set before app code reads it; the trailing
        // slash lets relative paths such as files/... be appended directly.
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        // A fresh server on the same port for each test, so files and state from one test don't
        // carry into the next; stopServer must free the port before the next start.
        server = CompanyServer.start(port, null);
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "coprep.db").build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The worker's input, as the download buttons put it: the items of course 1, Percentages. */
    private Data.Builder input(String url, String name, String type) {
        // Only the ids are set, because the assertions look saved rows up by course 1, category 31
        // and subcategory 311; each item reaches the worker as a JSON string.
        CourseListItem course = new CourseListItem();
        course.setCourseId("1");
        CategoryListItem category = new CategoryListItem();
        category.setId("31");
        SubCategoryItem sub = new SubCategoryItem();
        sub.setCatId("31");
        sub.setSubCategoryId("311");
        Gson gson = new Gson();
        // The output name gets .pdf only for FILE_TYPE_PDF and .mp4 for any other type, e.g.
        // "Successive change" with FILE_TYPE_VIDEO gives "Successive change.mp4". The builder is
        // returned unbuilt so the video callers can add their extra keys.
        return new Data.Builder().putString("KEY_INPUT_URL", url).putString("KEY_NAME", name)
                .putString("KEY_OUTPUT_FILE_NAME", name + (type.equals("FILE_TYPE_PDF") ? ".pdf" : ".mp4"))
                .putString("KEY_FILE_TYPE", type).putString("KEY_COURSE_ITEM", gson.toJson(course))
                .putString("KEY_CATEGORY_ITEM", gson.toJson(category)).putString("KEY_SUBCATEGORY_ITEM", gson.toJson(sub));
    }

    /** A PDF note and a video quality are downloaded and saved under course, category, subcategory. */
    @Test
    public void pdfAndVideoAreSavedForOffline() throws Exception {
        // Both requests go to the same WorkManager without waiting on each other; the test checks
        // only once both rows exist.
        WorkManager work = LaunchScreen.workManager();
        work.enqueue(new OneTimeWorkRequest.Builder(DownloadFileWorkManager.class)
                .setInputData(input(server.baseUrl() + "files/percentages.pdf", "Percentages formula sheet", "FILE_TYPE_PDF").build()).build());
        // The size 65536 matches the file length asserted below, and the worker downloads from the
        // URL that getDownloadUrl returns.
        VideoFormat format = new VideoFormat("360p", "360p", 65536, "", "", "paid0000502", ".mp4", false,
                server.baseUrl() + "files/successive-change-360p.mp4");
        // The video worker takes the shared keys plus quality, original URL, thumbnail and the
        // whole VideoFormat as JSON.
        work.enqueue(new OneTimeWorkRequest.Builder(DownloadFileVideoManager.class)
                .setInputData(input(format.getDownloadUrl(), "Successive change", "FILE_TYPE_VIDEO")
                        .putString("KEY_VIDEO_QUALITY", "360p").putString("KEY_ORIGINAL_URL", "u").putString("KEY_FILE_THUMBNAIL", "")
                        .putString("KEY_VIDEO_FORMAT_ITEM", new Gson().toJson(format)).build()).build());

        // Polls the database rather than the work states: it passes once each worker has inserted
        // its row for subcategory 311.
        LaunchScreen.waitFor(() -> pdfs().size() == 1 && videos().size() == 1);
        Download pdf = pdfs().get(0);
        assertEquals("1", pdf.courseId);
        // Reading the saved file back and checking for the %PDF header shows the bytes were
        // written to disk, not just the row.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(pdf.downloadLocation).toPath())).startsWith("%PDF"));
        assertEquals(65536, new File(videos().get(0).downloadLocation).length());
        // Categories and subcategories are stored next to the files; these lookups show that
        // course 1 leads to category 31 and category 31 leads to subcategory 311.
        assertEquals("31", db.downloadDao().getCategoriesByCourseId("1").subscribeOn(Schedulers.io()).blockingGet().get(0).getId());
        assertEquals("311", db.downloadDao().getSubCategoriesByCatId("31").subscribeOn(Schedulers.io()).blockingGet().get(0).getSubCategoryId());
    }

    /** A video quality whose file the server lacks: the work fails and no video is saved. */
    @Test
    public void failedVideoDownloadFailsItsWork() throws Exception {
        WorkManager work = LaunchScreen.workManager();
        VideoFormat format = new VideoFormat("360p", "360p", 65536, "", "", "paid0000502", ".mp4", false,
                server.baseUrl() + "files/missing.mp4");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadFileVideoManager.class)
                .setInputData(input(format.getDownloadUrl(), "Successive change", "FILE_TYPE_VIDEO")
                        .putString("KEY_VIDEO_QUALITY", "360p").putString("KEY_ORIGINAL_URL", "u").putString("KEY_FILE_THUMBNAIL", "")
                        .putString("KEY_VIDEO_FORMAT_ITEM", new Gson().toJson(format)).build()).build();
        work.enqueue(request);
        // Waits on the work state instead of the database, because a failed download adds no row
        // to poll for.
        LaunchScreen.waitFor(() -> state(work, request).isFinished());
        // state is read again after the wait, so this tells FAILED apart from the other finished
        // states, SUCCEEDED and CANCELLED.
        assertEquals(WorkInfo.State.FAILED, state(work, request));
        assertTrue(videos().isEmpty());
    }

    /** The downloads screen lists a course's files by category and subcategory; delete removes row and file. */
    @Test
    public void downloadsAreListedAndDeleted() throws Exception {
        // Seeds the rows directly, without the workers, and sets the names the screen is expected
        // to show.
        CourseListItem course = new CourseListItem();
        course.setCourseId("1");
        course.setCourseName("SSC complete");
        CategoryListItem category = new CategoryListItem();
        category.setId("31");
        category.setCourseId("1");
        category.setCategoryName("Quantitative Aptitude");
        SubCategoryItem sub = new SubCategoryItem();
        sub.setCatId("31");
        sub.setSubCategoryId("311");
        sub.setSubCategory("Percentages");
        // A real 16-byte file in the app cache gives delete something on disk to remove, which the
        // last wait checks.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Successive change.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[16]);
        DownloadedVideo video = new DownloadedVideo();
        video.setDisplayName("Successive change");
        video.setDownloadLocation(file.getPath());
        video.setCourseId("1");
        video.setCategoryId("31");
        video.setSubCategoryId("311");
        // concat subscribes to the inserts one after another, course, category, subcategory, then
        // video, and blockingSubscribe returns only when all have finished, so the screen opens on
        // complete data.
        io.reactivex.Maybe.concat(db.downloadDao().insertCourse(course), db.downloadDao().insertCategory(category),
                db.downloadDao().insertSubCategory(sub), db.downloadDao().insertDownloadedVideo(video))
                .subscribeOn(Schedulers.io()).blockingSubscribe();

        // The screen lists downloads for the course passed as the "course" extra; setup runs it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(DownloadsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class).putExtra("course", course)).setup().get();
        View root = activity.getWindow().getDecorView();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(root).contains("Percentages"));
        assertTrue(LaunchScreen.shownTexts(root).contains("Quantitative Aptitude"));
        // Clicking the subcategory row opens its file list; rowOf climbs to the RecyclerView item
        // so the click lands on the row rather than on its label.
        rowOf(find(root, "Percentages")).performClick();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(root).contains("Successive change"));
        ((View) find(root, "Successive change").getParent()).findViewById(R.id.buttonDelete).performClick();
        // PopupDialogs.dialog holds the confirmation dialog that the delete button opened; its
        // positive button confirms the delete.
        PopupDialogs.dialog.findViewById(R.id.textViewPositive).performClick();
        LaunchScreen.waitFor(() -> !file.exists() && videos().isEmpty());
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string, returning null
     * if none matches; contentEquals compares characters, so styled text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs the parents until it reaches the direct child of a RecyclerView, which is the item
     * view; the view must sit inside a RecyclerView.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static WorkInfo.State state(WorkManager work, OneTimeWorkRequest request) {
        try {
            // get() blocks on the future, and any failure is rethrown as an AssertionError so
            // callers such as the waitFor lambda need not handle checked exceptions.
            return work.getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<Download> pdfs() {
        // Runs the query on the io scheduler and blocks for the result, so each poll sees the
        // current rows for subcategory 311.
        return db.downloadDao().getDownloadsBySubCategory("311").subscribeOn(Schedulers.io()).blockingGet();
    }

    private List<DownloadedVideo> videos() {
        return db.downloadDao().getDownloadedVideosBySubCategory("311").subscribeOn(Schedulers.io()).blockingGet();
    }
}
