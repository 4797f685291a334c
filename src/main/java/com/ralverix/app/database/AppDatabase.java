package com.ralverix.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.local.Download;
import app.data.local.DownloadDao;
import app.data.local.DownloadedVideo;

import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

/**
 * The app's Room database, "coprep.db": downloaded files and videos, and the offline catalogue
 * and test modules they belong to.
 */
@Database(entities = {Download.class, DownloadedVideo.class, Modules.class, CourseListItem.class,
        CategoryListItem.class, SubCategoryItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract DownloadDao downloadDao();
}
