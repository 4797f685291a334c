/*
 * Creates and opens the SQLite file behind AppDatabase: on first creation it runs the table DDL
 * and stamps Room's identity hash, on every open it records the database and starts invalidation
 * tracking, and it lazily builds a single shared DAO. The TABLES array is the one list that
 * dropping, clearing and change tracking walk, so it must name exactly the tables createAllTables
 * makes.
 */
package com.ralverix.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.ContentDaoImpl;
import app.data.local.DownloadDao;

/**
 * What Room's annotation processor makes of AppDatabase: the tables of its entities, created
 * with the database, and the DAO implementation. Room.databaseBuilder finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {

  private static final String[] TABLES = {"Downloads", "DownloadedVideo", "modules", "Courses", "Categories", "Subcategory"};

  /**
   * volatile so the unlocked first read in downloadDao never sees a partly built DAO from another
   * thread.
   */
  private volatile DownloadDao _downloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version RoomOpenHelper checks against the file, and it must match
    // version = 1 on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Downloads` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT, `courseId` TEXT, `subCategoryId` TEXT, `categoryId` TEXT, `url` TEXT, `downloadLocation` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedVideo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT, `courseId` TEXT, `subCategoryId` TEXT, `categoryId` TEXT, `url` TEXT, `originalUrl` TEXT, `downloadLocation` TEXT, `videoQuality` TEXT, `thumbnail` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modules` (`moduleType` TEXT, `createdBy` TEXT, `questionSet` TEXT, `moduleName` TEXT, `description` TEXT, `active` TEXT, `moduleMaxScore` TEXT, `moduleId` TEXT NOT NULL, `version` TEXT, `createDateTime` TEXT, `questionsData` TEXT, `attemptedQuestionsData` TEXT, PRIMARY KEY(`moduleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Courses` (`duration` TEXT, `createdAt` TEXT, `companyId` TEXT, `courseName` TEXT, `thumbnail` TEXT, `lectureCount` TEXT, `createdBy` TEXT, `price` TEXT, `description` TEXT, `active` TEXT, `courseId` TEXT NOT NULL, `purchased` TEXT, `isNew` TEXT, `isLive` TEXT, `mrp` TEXT, `discountPercent` TEXT, PRIMARY KEY(`courseId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`id` TEXT NOT NULL, `categoryName` TEXT, `thumbnail` TEXT, `colorCode` TEXT, `courseId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subcategory` (`videoCount` TEXT, `catId` TEXT, `subCategory` TEXT, `subCategoryId` TEXT NOT NULL, `pdfCount` TEXT, PRIMARY KEY(`subCategoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this hash back on every open and refuses a file whose stored hash differs
        // from the one passed below, so both literals must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'coprep-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only tables in TABLES are dropped; room_master_table survives, and createAllTables later
        // overwrites its row with INSERT OR REPLACE.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "coprep-1");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All deletes run in one transaction, so a failure part way leaves every table as it was.
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction: the checkpoint moves write-ahead-log pages into the main file,
      // and VACUUM, which SQLite refuses inside a transaction, then shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is built, and the second
    // check under the lock stops two threads each making a ContentDaoImpl.
    if (_downloadDao != null) {
      return _downloadDao;
    }
    synchronized (this) {
      if (_downloadDao == null) {
        _downloadDao = new ContentDaoImpl(this);
      }
      return _downloadDao;
    }
  }
}
