/*
 * Stores and reads the app's offline course catalogue, exam modules and download records in SQLite
 * through Room, implementing the abstract methods of DownloadDao. The constructor builds one
 * insertion adapter for each entity type, two delete adapters and one shared update statement, all
 * tied to the same RoomDatabase held in database. The two deletes run at once on the calling
 * thread inside a transaction. The inserts and the update are wrapped in a Maybe or Single that
 * opens its transaction only when subscribed. The reads bind their arguments into a pooled
 * RoomSQLiteQuery at call time, then on subscription copy a cursor column by column into new model
 * objects, and hand the query back to the pool when the callable is finalized.
 */
package app.data.local;

import io.reactivex.Maybe;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method overrides DownloadDao. All fields are final and set once in the constructor,
 * so the only state the methods share is the database and the reusable statements built from it.
 */
public final class ContentDaoImpl extends DownloadDao {

  /**
   * Shared by every adapter, statement and method. All transactions begin and end on it, so a call
   * made while the caller already holds a transaction on this database nests inside that one, and
   * nothing is committed until the outer transaction ends.
   */
  public final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so saving a module again under a key that already exists
   * overwrites the stored row, attemptedQuestionsData included, rather than failing.
   */
  public final EntityInsertionAdapter<Modules> moduleInsertAdapter;

  /**
   * Also INSERT OR REPLACE: a course saved again under an existing key replaces the earlier row.
   */
  public final EntityInsertionAdapter<CourseListItem> courseInsertAdapter;

  /**
   * INSERT OR REPLACE as well, so refreshing categories overwrites rows that clash on a key
   * instead of raising an error.
   */
  public final EntityInsertionAdapter<CategoryListItem> categoryInsertAdapter;

  /**
   * INSERT OR REPLACE; a subcategory that clashes on a key replaces the stored one.
   */
  public final EntityInsertionAdapter<SubCategoryItem> subCategoryInsertAdapter;

  /**
   * Uses INSERT OR ABORT, unlike the catalogue adapters, so a key clash makes insertDownload fail
   * instead of overwriting an existing download.
   */
  public final EntityInsertionAdapter<Download> downloadInsertAdapter;

  /**
   * INSERT OR ABORT too: a clashing DownloadedVideo row is never replaced, and the insert throws.
   */
  public final EntityInsertionAdapter<DownloadedVideo> downloadedVideoInsertAdapter;

  /**
   * Deletes match on _id alone; every other field of the passed Download is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<Download> downloadDeleteAdapter;

  /**
   * Same rule as the Download delete: only downloadId of the passed object decides which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadedVideo> downloadedVideoDeleteAdapter;

  /**
   * One compiled UPDATE reused by updateAttemptedQuestionsData. Each acquire must be paired with a
   * release, as that method does in its finally block.
   */
  public final SharedSQLiteStatement attemptedDataUpdateStatement;

  /**
   * Only builds the adapters and the statement objects. Their SQL is compiled when first acquired,
   * so construction does no database work.
   */
  public ContentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.moduleInsertAdapter = new EntityInsertionAdapter<Modules>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: moduleType is 1, moduleId is 8 and
        // attemptedQuestionsData is 12. Adding or reordering a column means changing both this
        // list and every index in bind.
        return "INSERT OR REPLACE INTO `modules` (`moduleType`,`createdBy`,`questionSet`,`moduleName`,`description`,`active`,`moduleMaxScore`,`moduleId`,`version`,`createDateTime`,`questionsData`,`attemptedQuestionsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modules value) {
        if (value.getModuleType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedBy());
        }
        if (value.getQuestionSet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionSet());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActive());
        }
        if (value.getModuleMaxScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModuleMaxScore());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(8);
        } else {
          // moduleId, position 8, is the value updateAttemptedQuestionsData and getModulesByIds
          // later match on.
          stmt.bindString(8, value.getModuleId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion());
        }
        if (value.getCreateDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateDateTime());
        }
        if (value.getQuestionsData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionsData());
        }
        if (value.getAttemptedQuestionsData() == null) {
          stmt.bindNull(12);
        } else {
          // The last of twelve bindings; the count must equal the number of placeholders in
          // createQuery, or the statement fails.
          stmt.bindString(12, value.getAttemptedQuestionsData());
        }
      }
    };
    this.courseInsertAdapter = new EntityInsertionAdapter<CourseListItem>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns. Every value, price, mrp, lectureCount and the purchased, isNew and
        // isLive flags included, is bound as text, so numbers and flags keep their string form in
        // the table.
        return "INSERT OR REPLACE INTO `Courses` (`duration`,`createdAt`,`companyId`,`courseName`,`thumbnail`,`lectureCount`,`createdBy`,`price`,`description`,`active`,`courseId`,`purchased`,`isNew`,`isLive`,`mrp`,`discountPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseListItem value) {
        if (value.getDuration() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDuration());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourseName());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getLectureCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLectureCount());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedBy());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCourseId());
        }
        if (value.getPurchased() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPurchased());
        }
        if (value.getIsNew() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsNew());
        }
        if (value.getIsLive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsLive());
        }
        if (value.getMrp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMrp());
        }
        if (value.getDiscountPercent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscountPercent());
        }
      }
    };
    this.categoryInsertAdapter = new EntityInsertionAdapter<CategoryListItem>(__db) {
      @Override
      public String createQuery() {
        // courseId is the column getCategoriesByCourseId filters on; a category saved with a null
        // courseId is never returned by that query, since courseId = NULL is never true in SQL.
        return "INSERT OR REPLACE INTO `Categories` (`id`,`categoryName`,`thumbnail`,`colorCode`,`courseId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryListItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorCode());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseId());
        }
      }
    };
    this.subCategoryInsertAdapter = new EntityInsertionAdapter<SubCategoryItem>(__db) {
      @Override
      public String createQuery() {
        // catId ties a subcategory to its category and is what getSubCategoriesByCatId matches;
        // subCategoryId is what the two download lookups by subcategory match in their own tables.
        return "INSERT OR REPLACE INTO `Subcategory` (`videoCount`,`catId`,`subCategory`,`subCategoryId`,`pdfCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryItem value) {
        if (value.getVideoCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoCount());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatId());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubCategory());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubCategoryId());
        }
        if (value.getPdfCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPdfCount());
        }
      }
    };
    this.downloadInsertAdapter = new EntityInsertionAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a downloadId of 0 into NULL for _id, while any other value, such as
        // 42, is inserted as 42. A NULL _id lets SQLite assign the id when _id is an integer
        // primary key, and that row id is what insertDownload emits.
        return "INSERT OR ABORT INTO `Downloads` (`_id`,`displayName`,`courseId`,`subCategoryId`,`categoryId`,`url`,`downloadLocation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        // Bound with no null check; a downloadId left at 0 is the value that asks for a new id
        // through the nullif above.
        stmt.bindLong(1, value.downloadId);
        if (value.displayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.displayName);
        }
        if (value.courseId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.courseId);
        }
        if (value.subCategoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subCategoryId);
        }
        if (value.categoryId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryId);
        }
        if (value.url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.url);
        }
        if (value.downloadLocation == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.downloadLocation);
        }
      }
    };
    this.downloadedVideoInsertAdapter = new EntityInsertionAdapter<DownloadedVideo>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as Downloads. This table also stores originalUrl, videoQuality and
        // thumbnail, at positions 7, 9 and 10.
        return "INSERT OR ABORT INTO `DownloadedVideo` (`_id`,`displayName`,`courseId`,`subCategoryId`,`categoryId`,`url`,`originalUrl`,`downloadLocation`,`videoQuality`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        stmt.bindLong(1, value.downloadId);
        if (value.displayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.displayName);
        }
        if (value.courseId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.courseId);
        }
        if (value.subCategoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subCategoryId);
        }
        if (value.categoryId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryId);
        }
        if (value.url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.url);
        }
        // originalUrl sits at 7, which pushes downloadLocation to 8, one place later than in the
        // Downloads adapter, so the two bind methods differ from this point on.
        if (value.originalUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.originalUrl);
        }
        if (value.downloadLocation == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.downloadLocation);
        }
        if (value.videoQuality == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videoQuality);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.thumbnail);
        }
      }
    };
    this.downloadDeleteAdapter = new EntityDeletionOrUpdateAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // Deletes by _id alone. With a downloadId of 0, or an id no longer in the table, no row
        // matches and nothing is removed.
        return "DELETE FROM `Downloads` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.downloadId);
      }
    };
    this.downloadedVideoDeleteAdapter = new EntityDeletionOrUpdateAdapter<DownloadedVideo>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the Downloads delete, aimed at the DownloadedVideo table.
        return "DELETE FROM `DownloadedVideo` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        stmt.bindLong(1, value.downloadId);
      }
    };
    this.attemptedDataUpdateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // MODULES is the same table as the `modules` written by moduleInsertAdapter, since SQLite
        // table names are not case-sensitive. Parameter 1 is the new attempted data and parameter
        // 2 the module id.
        final String _query = "UPDATE MODULES SET attemptedQuestionsData =? WHERE moduleId =?";
        return _query;
      }
    };
  }

  @Override
  public Maybe<List<Long>> insertModules(final List<Modules> modules) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          List<Long> _result = moduleInsertAdapter.insertAndReturnIdsList(modules);
          // Reached only after every insert has returned; an exception jumps straight to finally
          // with the success flag unset, which rolls the batch back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, and either commits or rolls back depending on whether the flag above was
          // set.
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Long> insertCategory(final CategoryListItem category) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = categoryInsertAdapter.insertAndReturnId(category);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Long> insertCourse(final CourseListItem course) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = courseInsertAdapter.insertAndReturnId(course);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Long> insertDownload(final Download download) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // With downloadId at 0 this is the id SQLite assigned; with a chosen downloadId it is
          // the row id of that row.
          long _result = downloadInsertAdapter.insertAndReturnId(download);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Long> insertDownloadedVideo(final DownloadedVideo downloadedVideo) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = downloadedVideoInsertAdapter.insertAndReturnId(downloadedVideo);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Long> insertSubCategory(final SubCategoryItem subCategory) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = subCategoryInsertAdapter.insertAndReturnId(subCategory);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAttemptedQuestionsData(final String attemptedData, final String moduleId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands back the shared compiled statement, or a new one when the shared one is
        // already in use, so the bindings below cannot clash with another caller's.
        final SupportSQLiteStatement _stmt = attemptedDataUpdateStatement.acquire();
        int _argIndex = 1;
        if (attemptedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attemptedData);
        }
        _argIndex = 2;
        if (moduleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, moduleId);
        }
        // Binding happens before the transaction starts; the single UPDATE then runs inside it, so
        // it joins any transaction the caller already has open.
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the count of changed rows, boxed as the Integer the Single
          // emits.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after the transaction ends, which marks the shared statement free again;
          // without this, every later call would compile a fresh statement.
          attemptedDataUpdateStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Download>> getDownloadsByUrl(final String url) {
    final String _sql = "SELECT * FROM DOWNLOADS WHERE url=?";
    // Takes a query object from Room's pool sized for one argument and binds it now, at call time.
    // It goes back to the pool only in finalize below, so the returned Single can be subscribed
    // more than once with the same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // createSingle puts off the query until subscription. The callable never returns null, so the
    // Single succeeds with a list, empty or not, unless the query or the mapping throws.
    return RxRoom.createSingle(new Callable<List<Download>>() {
      @Override
      public List<Download> call() throws Exception {
        // false means the cursor is read as returned rather than copied first, and null means
        // there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once per query, by name. A missing column throws and
          // fails the Single, which shows up when the table no longer matches this mapping.
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
          // getCount sizes the list up front, so appending rows never makes it grow.
          final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Download _item;
            _item = new Download();
            // _id is read with getInt; every other column is read as a string after an isNull
            // check, so SQL NULL ends up as a Java null field.
            _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _item.courseId = null;
            } else {
              _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _item.subCategoryId = null;
            } else {
              _item.subCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.categoryId = null;
            } else {
              _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
              _item.downloadLocation = null;
            } else {
              _item.downloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup or row read
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DownloadedVideo>> getDownloadedVideosByOriginalUrl(final String originalUrl) {
    final String _sql = "SELECT * FROM DOWNLOADEDVIDEO WHERE originalUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (originalUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originalUrl);
    }
    return RxRoom.createSingle(new Callable<List<DownloadedVideo>>() {
      @Override
      public List<DownloadedVideo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Ten column indices, one per DownloadedVideo field. An extra column in the table is
          // ignored here, but a missing one makes getColumnIndexOrThrow fail the Single.
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedVideo _item;
            _item = new DownloadedVideo();
            // Each row becomes a new DownloadedVideo, so callers get objects detached from the
            // cursor once it closes.
            _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _item.courseId = null;
            } else {
              _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _item.subCategoryId = null;
            } else {
              _item.subCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.categoryId = null;
            } else {
              _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _item.originalUrl = null;
            } else {
              _item.originalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
              _item.downloadLocation = null;
            } else {
              _item.downloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
            }
            if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
              _item.videoQuality = null;
            } else {
              _item.videoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
            }
            // thumbnail is the one field set through setThumbnail; the others are written straight
            // to the object's fields.
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteDownload(final Download download) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the DELETE by _id and returns the number of rows removed, which this method
      // drops, so callers cannot tell whether a row existed.
      downloadDeleteAdapter.handle(download);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteDownloadedVideo(final DownloadedVideo downloadedVideo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      downloadedVideoDeleteAdapter.handle(downloadedVideo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<Modules>> getModulesByIds(final List<String> moduleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MODULES WHERE moduleId IN (");
    final int _inputSize = moduleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameter comes before the id list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL, which matches no module. Duplicate ids are bound twice, yet each
    // stored module still comes back once, since IN only tests membership.
    for (String _item : moduleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Modules>>() {
      @Override
      public List<Modules> call() throws Exception {
        // With no ORDER BY, rows come back in whatever order SQLite yields them, not in the order
        // of moduleIds, so callers that need input order must reorder the list themselves.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfQuestionSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionSet");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfModuleMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleMaxScore");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTime");
          final int _cursorIndexOfQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsData");
          final int _cursorIndexOfAttemptedQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedQuestionsData");
          // Every Modules field is filled through its setter, questionsData and
          // attemptedQuestionsData included, so a module read here carries any progress saved by
          // updateAttemptedQuestionsData.
          final List<Modules> _result = new ArrayList<Modules>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Modules _item_1;
            _item_1 = new Modules();
            final String _tmpModuleType;
            if (_cursor.isNull(_cursorIndexOfModuleType)) {
              _tmpModuleType = null;
            } else {
              _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
            }
            _item_1.setModuleType(_tmpModuleType);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_1.setCreatedBy(_tmpCreatedBy);
            final String _tmpQuestionSet;
            if (_cursor.isNull(_cursorIndexOfQuestionSet)) {
              _tmpQuestionSet = null;
            } else {
              _tmpQuestionSet = _cursor.getString(_cursorIndexOfQuestionSet);
            }
            _item_1.setQuestionSet(_tmpQuestionSet);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            _item_1.setModuleName(_tmpModuleName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            _item_1.setActive(_tmpActive);
            final String _tmpModuleMaxScore;
            if (_cursor.isNull(_cursorIndexOfModuleMaxScore)) {
              _tmpModuleMaxScore = null;
            } else {
              _tmpModuleMaxScore = _cursor.getString(_cursorIndexOfModuleMaxScore);
            }
            _item_1.setModuleMaxScore(_tmpModuleMaxScore);
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            // moduleId is read back as a string exactly as bound at insert, so it can be passed
            // straight to updateAttemptedQuestionsData.
            _item_1.setModuleId(_tmpModuleId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item_1.setVersion(_tmpVersion);
            final String _tmpCreateDateTime;
            if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
              _tmpCreateDateTime = null;
            } else {
              _tmpCreateDateTime = _cursor.getString(_cursorIndexOfCreateDateTime);
            }
            _item_1.setCreateDateTime(_tmpCreateDateTime);
            final String _tmpQuestionsData;
            if (_cursor.isNull(_cursorIndexOfQuestionsData)) {
              _tmpQuestionsData = null;
            } else {
              _tmpQuestionsData = _cursor.getString(_cursorIndexOfQuestionsData);
            }
            _item_1.setQuestionsData(_tmpQuestionsData);
            final String _tmpAttemptedQuestionsData;
            if (_cursor.isNull(_cursorIndexOfAttemptedQuestionsData)) {
              _tmpAttemptedQuestionsData = null;
            } else {
              _tmpAttemptedQuestionsData = _cursor.getString(_cursorIndexOfAttemptedQuestionsData);
            }
            _item_1.setAttemptedQuestionsData(_tmpAttemptedQuestionsData);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CourseListItem>> getAllCourses() {
    final String _sql = "SELECT * FROM Courses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CourseListItem>>() {
      @Override
      public List<CourseListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfLectureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureCount");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          // Sixteen string fields set through setters. All were stored as text by
          // courseInsertAdapter, so values such as price or lectureCount come back as the strings
          // that were saved.
          final List<CourseListItem> _result = new ArrayList<CourseListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseListItem _item;
            _item = new CourseListItem();
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpCourseName;
            if (_cursor.isNull(_cursorIndexOfCourseName)) {
              _tmpCourseName = null;
            } else {
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            }
            _item.setCourseName(_tmpCourseName);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpLectureCount;
            if (_cursor.isNull(_cursorIndexOfLectureCount)) {
              _tmpLectureCount = null;
            } else {
              _tmpLectureCount = _cursor.getString(_cursorIndexOfLectureCount);
            }
            _item.setLectureCount(_tmpLectureCount);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            _item.setCourseId(_tmpCourseId);
            final String _tmpPurchased;
            if (_cursor.isNull(_cursorIndexOfPurchased)) {
              _tmpPurchased = null;
            } else {
              _tmpPurchased = _cursor.getString(_cursorIndexOfPurchased);
            }
            _item.setPurchased(_tmpPurchased);
            final String _tmpIsNew;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            }
            _item.setIsNew(_tmpIsNew);
            final String _tmpIsLive;
            if (_cursor.isNull(_cursorIndexOfIsLive)) {
              _tmpIsLive = null;
            } else {
              _tmpIsLive = _cursor.getString(_cursorIndexOfIsLive);
            }
            _item.setIsLive(_tmpIsLive);
            final String _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
            }
            _item.setMrp(_tmpMrp);
            final String _tmpDiscountPercent;
            if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
              _tmpDiscountPercent = null;
            } else {
              _tmpDiscountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
            }
            _item.setDiscountPercent(_tmpDiscountPercent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CategoryListItem>> getCategoriesByCourseId(final String courseId) {
    final String _sql = "SELECT * FROM Categories WHERE courseId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    return RxRoom.createSingle(new Callable<List<CategoryListItem>>() {
      @Override
      public List<CategoryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          // Each of the five columns maps to one setter; courseId comes back too, so callers can
          // check which course a category belongs to.
          final List<CategoryListItem> _result = new ArrayList<CategoryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryListItem _item;
            _item = new CategoryListItem();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            _item.setColorCode(_tmpColorCode);
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            _item.setCourseId(_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DownloadedVideo>> getDownloadedVideosBySubCategory(
      final String subCategoryId) {
    final String _sql = "SELECT * FROM DownloadedVideo WHERE subCategoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryId);
    }
    return RxRoom.createSingle(new Callable<List<DownloadedVideo>>() {
      @Override
      public List<DownloadedVideo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedVideo _item;
            _item = new DownloadedVideo();
            // As in the other DownloadedVideo reads, _id goes back into downloadId, so the object
            // can be passed to deleteDownloadedVideo to remove this exact row.
            _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _item.courseId = null;
            } else {
              _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _item.subCategoryId = null;
            } else {
              _item.subCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.categoryId = null;
            } else {
              _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _item.originalUrl = null;
            } else {
              _item.originalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
              _item.downloadLocation = null;
            } else {
              _item.downloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
            }
            if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
              _item.videoQuality = null;
            } else {
              _item.videoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Download>> getDownloadsBySubCategory(final String subCategoryId) {
    final String _sql = "SELECT * FROM Downloads WHERE subCategoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryId);
    }
    return RxRoom.createSingle(new Callable<List<Download>>() {
      @Override
      public List<Download> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
          final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Download _item;
            _item = new Download();
            // downloadId is set from _id here, which is what downloadDeleteAdapter later matches
            // when the Download is passed to deleteDownload.
            _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _item.courseId = null;
            } else {
              _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _item.subCategoryId = null;
            } else {
              _item.subCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.categoryId = null;
            } else {
              _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
              _item.downloadLocation = null;
            } else {
              _item.downloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SubCategoryItem>> getSubCategoriesByCatId(final String categoryId) {
    final String _sql = "SELECT * FROM Subcategory WHERE catId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    return RxRoom.createSingle(new Callable<List<SubCategoryItem>>() {
      @Override
      public List<SubCategoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfPdfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfCount");
          final List<SubCategoryItem> _result = new ArrayList<SubCategoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubCategoryItem _item;
            final String _tmpVideoCount;
            if (_cursor.isNull(_cursorIndexOfVideoCount)) {
              _tmpVideoCount = null;
            } else {
              _tmpVideoCount = _cursor.getString(_cursorIndexOfVideoCount);
            }
            final String _tmpCatId;
            if (_cursor.isNull(_cursorIndexOfCatId)) {
              _tmpCatId = null;
            } else {
              _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpPdfCount;
            if (_cursor.isNull(_cursorIndexOfPdfCount)) {
              _tmpPdfCount = null;
            } else {
              _tmpPdfCount = _cursor.getString(_cursorIndexOfPdfCount);
            }
            // Built through the five-argument constructor rather than setters. The argument order
            // matches the column order in subCategoryInsertAdapter, videoCount, catId,
            // subCategory, subCategoryId and pdfCount. Since all five are strings, swapping two
            // would mix up fields without any error.
            _item = new SubCategoryItem(_tmpVideoCount,_tmpCatId,_tmpSubCategory,_tmpSubCategoryId,_tmpPdfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in the other finders, this hands the one-argument query back to the pool once the
        // callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
