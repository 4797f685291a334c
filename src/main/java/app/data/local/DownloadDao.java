/*
 * Declares Room queries over the downloaded-file tables and the stored course, category,
 * subcategory and module rows; Room generates the implementation from the annotations. Reads
 * return an RxJava Single of a list, which is empty when nothing matches. Inserts report the new
 * row id through a Maybe, and deletes return nothing. File and video rows use plain inserts, while
 * subcategory, category, course and module inserts replace any row with the same primary key.
 */
package app.data.local;

import io.reactivex.Maybe;
import io.reactivex.Single;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import java.util.List;

@Dao
public abstract class DownloadDao {

    //############### Downloaded file related operations
    @Query("SELECT * FROM DOWNLOADEDVIDEO WHERE originalUrl=:videoUrl")
    public abstract Single<List<DownloadedVideo>> getDownloadedVideosByOriginalUrl(String videoUrl);

    /**
     * SQLite matches table names without regard to case, so DOWNLOADS reaches the Downloads table;
     * the url must match exactly.
     */
    @Query("SELECT * FROM DOWNLOADS WHERE url=:pdfUrl")
    public abstract Single<List<Download>> getDownloadsByUrl(String pdfUrl);

    @Insert
    public abstract Maybe<Long> insertDownload(Download download);

    @Insert
    public abstract Maybe<Long> insertDownloadedVideo(DownloadedVideo downloadedVideo);

    /**
     * Room matches the row to delete by its primary key _id only; the other fields play no part.
     */
    @Delete
    public abstract void deleteDownload(Download download);

    @Delete
    public abstract void deleteDownloadedVideo(DownloadedVideo downloadedVideo);
    //---------- End of downloads related operations

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Maybe<Long> insertSubCategory(SubCategoryItem subCategoryItems);

    /**
     * REPLACE deletes any existing row with the same primary key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Maybe<Long> insertCategory(CategoryListItem category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Maybe<Long> insertCourse(CourseListItem courseListItem);

    @Query("SELECT * FROM DownloadedVideo WHERE subCategoryId=:subcategoryId")
    public abstract Single<List<DownloadedVideo>> getDownloadedVideosBySubCategory(String subcategoryId);

    @Query("SELECT * FROM Downloads WHERE subCategoryId=:subcategoryId")
    public abstract Single<List<Download>> getDownloadsBySubCategory(String subcategoryId);

    @Query("SELECT * FROM Subcategory WHERE catId=:catId")
    public abstract Single<List<SubCategoryItem>> getSubCategoriesByCatId(String catId);

    @Query("SELECT * FROM Categories WHERE courseId=:courseId")
    public abstract Single<List<CategoryListItem>> getCategoriesByCourseId(String courseId);

    @Query("SELECT * FROM Courses")
    public abstract Single<List<CourseListItem>> getAllCourses();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Maybe<List<Long>> insertModules(List<Modules> modules);

    /**
     * Room expands the list into one bind argument per element; ids with no stored module are
     * simply absent from the result.
     */
    @Query("SELECT * FROM MODULES WHERE moduleId IN (:modules)")
    public abstract Single<List<Modules>> getModulesByIds(List<String> modules);

    /**
     * Emits the number of rows changed, which is 0 when no module has that id.
     */
    @Query("UPDATE MODULES SET attemptedQuestionsData =:questionData WHERE moduleId =:moduleID")
    public abstract Single<Integer> updateAttemptedQuestionsData(String questionData, String moduleID);

}
