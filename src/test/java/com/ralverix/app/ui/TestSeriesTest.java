/*
 * Robolectric tests of the test series tab and of taking a quiz, against a CompanyServer on a
 * local port fixed for the class. seriesTab launches the splash, waits for the config, logs in
 * through the repository, stores the token, builds HomeActivity and selects tab 2. quizTests opens
 * the free quiz series from row 1 and waits for its test rows. startQuiz starts the test in row 0
 * and builds ExamActivity from the intent the app started. The answer helper lays out the exam
 * pages and option rows by hand, because Robolectric draws no layout; it then taps an option and
 * saves, and the tests check the palette, the confirm dialog, the result and the solutions.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.ResultFragment;
import com.ralverix.app.ui.exam.SolutionsFragment;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.home.HomeDynamicFragment;
import server.CompanyServer;

/** The test series tab, a series' tests, and a test taken to its result and solutions, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {
    /**
     * Shared because the base URL property is set once for the class.
     */
    private static int port;
    private CompanyServer server;
    private SharedPreferences prefs;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        // A server per test, on the same port.
        server = CompanyServer.start(port, null);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(RecyclerView list, int row, int id) throws InterruptedException {
        // LaunchScreen.rowView waits until the row's view with that id exists before its text is
        // read.
        return ((TextView) LaunchScreen.rowView(list, row, id)).getText().toString();
    }

    private static int color(int id) {
        // Resolves a color resource to an ARGB int, so it can be compared with a chip's
        // background.
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static int chipColor(android.view.ViewGroup chips, int index) {
        // The chip's background is a ColorStateList, and its default color is the one compared.
        return ((com.google.android.material.chip.Chip) chips.getChildAt(index)).getChipBackgroundColor().getDefaultColor();
    }

    /** The series tab of home, logged in as Asha. */
    private HomeActivity seriesTab() throws Exception {
        LaunchScreen.launch();
        LaunchScreen.waitFor(() -> prefs.contains("company_details"));
        // The token comes from a repository login and is stored with is_logged_in. Name and
        // password are not stored here, unlike a screen login.
        String token = LaunchScreen.repository().doCandidateLogin(LaunchScreen.loginRequest("9876500001", "secret12")).blockingGet().body().getCandidateLoginData().getAuthToken();
        prefs.edit().putString("auth_token", token).putBoolean("is_logged_in", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeDynamicFragment shell = (HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        // Tab 2 is the test series tab. MockTestFragment is created once the tab is selected, so
        // the test waits for it.
        shell.binding.tabLayout.getTabAt(2).select();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.MockTestFragment.class) != null);
        return home;
    }

    /** The tests of the free quiz series, opened from the series list. */
    private RecyclerView quizTests(HomeActivity home) throws Exception {
        RecyclerView series = LaunchScreen.listOf(LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.MockTestFragment.class), R.id.recyclerViewTestList);
        // Row 1 is the free quiz series, and clicking it opens TestListingFragment.
        series.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.TestListingFragment.class) != null);
        RecyclerView tests = LaunchScreen.listOf(LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.TestListingFragment.class), R.id.recyclerViewTestList);
        // The tests' rows, once they have replaced whatever the list showed while loading.
        LaunchScreen.rowView(tests, 1, R.id.buttonStart);
        return tests;
    }

    @Test
    public void seriesListShowsBothSeriesAndAnUnboughtOneAsksForThePurchase() throws Exception {
        HomeActivity home = seriesTab();
        RecyclerView series = LaunchScreen.listOf(LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.MockTestFragment.class), R.id.recyclerViewTestList);
        // Row 0 is the paid series and row 1 is the free quiz series.
        assertEquals("Banking Mock Series", text(series, 0, R.id.featureName));
        assertEquals("Daily Quizzes", text(series, 1, R.id.featureName));
        series.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith("\u20B9 199"));
        assertNull(LaunchScreen.findFragment(home.getSupportFragmentManager(), com.ralverix.app.ui.home.TestListingFragment.class));
    }

    @Test
    public void aTestNotStartedYetOnlyTellsItsStart() throws Exception {
        RecyclerView tests = quizTests(seriesTab());
        assertEquals("Quiz: Aptitude", text(tests, 0, R.id.textViewTestName));
        // Row 1's test has not reached its start time, so a toast names the start and no activity
        // is started.
        LaunchScreen.rowView(tests, 1, R.id.buttonStart).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The test will be started on"));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTestTakenAndSubmittedShowsTheServersScoreAndItsSolutions() throws Exception {
        ExamActivity exam = startQuiz();
        ExamSwipeableFragment taking = LaunchScreen.findFragment(exam.getSupportFragmentManager(), ExamSwipeableFragment.class);
        RecyclerView pages = LaunchScreen.listOf(taking, R.id.recyclerViewQuestions);
        // First question (right answer b): pick b and save; second (right answer c): pick a and save.
        answer(pages, 1);
        // The palette: the first question answered (green), the second not yet (grey).
        pages.getChildAt(0).findViewById(R.id.buttonViewQuestions).performClick();
        android.view.ViewGroup palette = taking.questionsDialog.findViewById(R.id.chipGroupQuestions);
        // In the palette, question 0 is answered (persian_green) and question 1 is not yet
        // answered (grey).
        assertEquals(color(R.color.persian_green), chipColor(palette, 0));
        assertEquals(color(R.color.md_grey_600), chipColor(palette, 1));
        // Option index 0 is a, which is wrong for question 2 (right answer c).
        answer(pages, 0);
        taking.buttonSubmit.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two questions were saved, so the confirm dialog counts 2 attempted.
        assertEquals("2", ((TextView) confirm.findViewById(R.id.textViewAttemptedQuestions)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        LaunchScreen.waitFor(() -> LaunchScreen.findFragment(exam.getSupportFragmentManager(), ResultFragment.class) != null);
        ResultFragment result = LaunchScreen.findFragment(exam.getSupportFragmentManager(), ResultFragment.class);
        // The result content becomes visible only after the server's score has arrived.
        LaunchScreen.waitFor(() -> result.linearLayoutContent.getVisibility() == android.view.View.VISIBLE);
        // The server's score is 1.5, with 1 correct answer. Chip 0 is green (right) and chip 1 is
        // persian_red (wrong).
        assertEquals("1.5", result.textViewScore.getText().toString());
        assertEquals("1", result.textViewCorrectAnswers.getText().toString());
        // The question chips: the first right (green), the second wrong (red).
        assertEquals(color(R.color.persian_green), chipColor(result.chipGroupQuestions, 0));
        assertEquals(color(R.color.persian_red), chipColor(result.chipGroupQuestions, 1));
        result.buttonViewSolutions.performClick();
        // Executes the transaction so SolutionsFragment can be found.
        exam.getSupportFragmentManager().executePendingTransactions();
        // The first solution drawn: the first question, answered right.
        RecyclerView solutions = LaunchScreen.findFragment(exam.getSupportFragmentManager(), SolutionsFragment.class).recyclerViewQuestions;
        assertEquals("Q: 1", text(solutions, 0, R.id.textViewQuestionNumber));
        assertEquals("Correct answer!", text(solutions, 0, R.id.answerText));
        assertTrue(LaunchScreen.rowView(solutions, 0, R.id.answerText).isShown());
        // On a solution row the answer text shows and the view-questions button is hidden.
        assertFalse(LaunchScreen.rowView(solutions, 0, R.id.buttonViewQuestions).isShown());
    }

    @Test
    public void markingForReviewNeedsAnOptionAndAClearedAnswerIsNotCounted() throws Exception {
        ExamActivity exam = startQuiz();
        ExamSwipeableFragment taking = LaunchScreen.findFragment(exam.getSupportFragmentManager(), ExamSwipeableFragment.class);
        RecyclerView pages = LaunchScreen.listOf(taking, R.id.recyclerViewQuestions);
        pages.measure(0, 0);
        // Robolectric does not lay views out by itself. A 1000x3000 layout creates the first page
        // as child 0.
        pages.layout(0, 0, 1000, 3000);
        android.view.View page = pages.getChildAt(0);
        page.findViewById(R.id.buttonMark).performClick();
        // Marking for review with no option chosen is refused with a toast.
        assertEquals("Please select an option first", ShadowToast.getTextOfLatestToast());
        RecyclerView options = page.findViewById(R.id.recyclerViewOptions);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.getChildAt(1).findViewById(R.id.textViewOptions).performClick();
        page.findViewById(R.id.buttonMark).performClick();
        assertEquals("Question marked for review", ShadowToast.getTextOfLatestToast());
        // Clearing the response after marking takes the question out of the attempted count, so
        // the dialog shows 0.
        page.findViewById(R.id.buttonClearResponse).performClick();
        taking.buttonSubmit.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("0", ((TextView) confirm.findViewById(R.id.textViewAttemptedQuestions)).getText().toString());
    }

    @Test
    public void aSavedAnswerStaysAcrossASwitchToHindi() throws Exception {
        ExamActivity exam = startQuiz();
        ExamSwipeableFragment taking = LaunchScreen.findFragment(exam.getSupportFragmentManager(), ExamSwipeableFragment.class);
        RecyclerView pages = LaunchScreen.listOf(taking, R.id.recyclerViewQuestions);
        // Saving option b moves to the next page, which the following layout shows as child 0.
        answer(pages, 1);
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 3000);
        android.widget.AutoCompleteTextView languages = pages.getChildAt(0).findViewById(R.id.languagesTextView);
        int hindi = -1;
        // Finds the position of the language whose id is "hi". It stays -1 if no language has that
        // id.
        for (int i = 0; i < taking.languages.size(); i++) if ("hi".equals(taking.languages.get(i).getLanguageId())) hindi = i;
        // The item-click listener is called directly with that position, as a dropdown choice
        // would be.
        languages.getOnItemClickListener().onItemClick(null, null, hindi, hindi);
        ShadowLooper.idleMainLooper();
        assertEquals("hi", taking.selectedLanguage);
        // Questions are kept per module, then per language id. The Hindi copy of question 1 must
        // start with "150" and still hold the saved answer ["b"].
        java.util.List<com.ralverix.app.data.model.exam.Questions> shown = taking.questionsByModule.get(taking.selectedModuleId).get("hi");
        assertTrue(shown.get(0).getQuestionStatement().startsWith("150"));
        assertEquals(java.util.Collections.singletonList("b"), shown.get(0).getSelectedOptions());
        taking.buttonSubmit.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The switch keeps one attempted question.
        assertEquals("1", ((TextView) confirm.findViewById(R.id.textViewAttemptedQuestions)).getText().toString());
    }

    /** Starts the free quiz from its row: test login, questions stored, then the exam page. */
    private ExamActivity startQuiz() throws Exception {
        RecyclerView tests = quizTests(seriesTab());
        LaunchScreen.rowView(tests, 0, R.id.buttonStart).performClick();
        // A one-element array lets the lambda store the intent, since a local variable it captures
        // must be effectively final.
        Intent[] started = new Intent[1];
        // Waits until the app has started some activity. The intent read here is removed from the
        // queue.
        LaunchScreen.waitFor(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ExamActivity.class.getName(), started[0].getComponent().getClassName());
        // Building ExamActivity with the started intent passes that intent's extras to it.
        return Robolectric.buildActivity(ExamActivity.class, started[0]).setup().get();
    }

    /** On the page shown: taps the option row and saves, which moves to the next page. */
    private static void answer(RecyclerView pages, int option) {
        pages.measure(0, 0);
        // A manual measure and layout creates the page's views. Child 0 is the page currently
        // shown, which changes after each save.
        pages.layout(0, 0, 1000, 3000);
        android.view.View page = pages.getChildAt(0);
        RecyclerView options = page.findViewById(R.id.recyclerViewOptions);
        options.measure(0, 0);
        // The options are laid out too, so getChildAt(option) exists; index 0 is a, 1 is b.
        options.layout(0, 0, 1000, 1000);
        options.getChildAt(option).findViewById(R.id.textViewOptions).performClick();
        page.findViewById(R.id.buttonSave).performClick();
        // Idling runs the work posted by the save, including the move to the next page.
        ShadowLooper.idleMainLooper();
    }
}
