package app.data.local;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.idanatz.oneadapter.Diffable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a downloaded file.
 */
@Entity(tableName = "Downloads")
public final class Download implements Diffable {

    /**
     * Unique primary key for each download.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int downloadId;
    /**
     * Location where the downloaded file was saved on the device
     */
    @ColumnInfo(name = "downloadLocation")
    public String downloadLocation;
    /**
     * Name by which the downloaded resource is shown
     */
    @ColumnInfo(name = "displayName")
    public String displayName;
    /**
     * Subcategory id this file belongs to
     */
    @ColumnInfo(name = "subCategoryId")
    public String subCategoryId;
    /**
     * Category id this file belongs to
     */
    @ColumnInfo(name = "categoryId")
    public String categoryId;
    /**
     * Course id this file belongs to
     */
    @ColumnInfo(name = "courseId")
    public String courseId;
    /**
     * Url the file was downloaded from
     */
    @ColumnInfo(name = "url")
    public String url;

    /**
     * Rejects null, as do the other setters except setCategoryId and setCourseId.
     */
    public final void setDisplayName(final String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }


    public final void setDownloadLocation(final String downloadLocation) {
        Intrinsics.checkNotNullParameter(downloadLocation, "<set-?>");
        this.downloadLocation = downloadLocation;
    }


    public final void setSubCategoryId(final String subCategoryId) {
        Intrinsics.checkNotNullParameter(subCategoryId, "<set-?>");
        this.subCategoryId = subCategoryId;
    }


    /**
     * Accepts null, unlike most setters here.
     */
    public final void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCourseId(final String courseId) {
        this.courseId = courseId;
    }


    public final void setUrl(final String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    /**
     * Always false, so any diff treats every item as changed content.
     */
    @Override
    public boolean areContentTheSame(final Object other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return false;
    }

    /**
     * Identity-based, so the id is not tied to _id. Reloaded rows get new values, and distinct
     * objects may collide.
     */
    @Override
    public long getUniqueIdentifier() {
        return System.identityHashCode(this);
    }
}
