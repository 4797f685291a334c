/*
 * Checks that WordFragment fills its word, meaning, synonym chips and antonym chips from the word
 * of the day. The word is fetched through the app's repository from a CompanyServer, which the
 * class starts once and stops after its tests.
 */
package com.ralverix.app.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.wordDay.WordData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CompanyServer;

/** Word of the day: the server's word shown by WordFragment. */
@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {
    private static CompanyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server. The address it reports is put in
        // api.base.url before the test asks LaunchScreen for the repository.
        server = CompanyServer.start(0, null);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps this server's address out of later test classes that run in
        // the same JVM.
        System.clearProperty("api.base.url");
    }

    @Test
    public void wordOfTheDayIsShown() {
        RepoRepository repository = LaunchScreen.repository();
        // blockingGet waits on the test thread for the one response, so the fragment is built from
        // what the server actually sent.
        WordData word = repository.getWordOfTheDay(new CurrentAffairsRequest()).blockingGet().body().getData();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WordFragment fragment = WordFragment.newInstance(word);
        // commitNow attaches the fragment at once, so its views are already filled when the
        // assertions read them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Ephemeral", fragment.textViewWord.getText().toString());
        assertEquals("Lasting a very short time", fragment.textViewMeaning.getText().toString());
        // Index 0 is the first synonym chip; the antonym group must hold exactly two chips.
        assertEquals("fleeting", ((Chip) fragment.chipGroupSynonyms.getChildAt(0)).getText().toString());
        assertEquals(2, fragment.chipGroupAntonyms.getChildCount());
    }
}
