/*
 * Checks that a Download written through the Room dao survives closing the database. It inserts
 * one row, closes the database, opens a new one on the same file name and reads the row back by
 * URL, comparing the generated id and the location.
 */
package app.data.local;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.ralverix.app.database.AppDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadDaoTest {

    @Test
    public void aSavedDownloadReadsBackAfterTheDatabaseReopens() {
        Download download = new Download();
        download.setDisplayName("Chapter 1");
        download.setDownloadLocation("/files/chapter1.pdf");
        download.setSubCategoryId("7");
        download.setUrl("http://localhost/chapter1.pdf");
        AppDatabase database = open();
        // blockingGet waits for the insert, whose result is the new row's id.
        long id = database.downloadDao().insertDownload(download).subscribeOn(Schedulers.io()).blockingGet();
        database.close();

        List<Download> found = open().downloadDao().getDownloadsByUrl("http://localhost/chapter1.pdf")
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).downloadId);
        assertEquals("/files/chapter1.pdf", found.get(0).downloadLocation);
    }

    private static AppDatabase open() {
        // The database is file-backed, so the second open reads what the first wrote.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "coprep.db").build();
    }
}
