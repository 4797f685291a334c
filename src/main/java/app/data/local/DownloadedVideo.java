package app.data.local;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.idanatz.oneadapter.Diffable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a downloaded video file.
 */
@Entity(tableName = "DownloadedVideo")
public final class DownloadedVideo implements Diffable {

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
     * Url of the download
     */
    @ColumnInfo(name = "url")
    public String url;
    /**
     * Original url of the video
     */
    @ColumnInfo(name = "originalUrl")
    public String originalUrl;
    /**
     * Thumbnail for this video.
     */
    @ColumnInfo(name = "thumbnail")
    public String thumbnail = "";
    /**
     * Quality of the downloaded video
     */
    @ColumnInfo(name = "videoQuality")
    public String videoQuality;

    /**
     * Returns the stored path, or throws an error naming downloadLocation when the field was never
     * set, for example on a row read back with a null location.
     */
    public final String getDownloadLocation() {
        String str = downloadLocation;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadLocation");
        // The Intrinsics call always throws, so this throw only satisfies the compiler's need for
        // a return or throw.
        throw null;
    }
    /**
     * Rejects null with an error naming the parameter, so the getter above cannot fail once this
     * has been called.
     */
    public final void setDownloadLocation(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        downloadLocation = str;
    }

    /**
     * Same rule as getDownloadLocation: null throws instead of returning.
     */
    public final String getDisplayName() {
        String str = displayName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("displayName");
        throw null;
    }
    public final void setDisplayName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        displayName = str;
    }


    public final void setSubCategoryId(final String subCategoryId) {
        Intrinsics.checkNotNullParameter(subCategoryId, "<set-?>");
        this.subCategoryId = subCategoryId;
    }


    /**
     * Has no null check, unlike the subcategory setter, so a video may have no category or course.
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


    public final void setOriginalUrl(final String originalUrl) {
        Intrinsics.checkNotNullParameter(originalUrl, "<set-?>");
        this.originalUrl = originalUrl;
    }


    /**
     * Rejects null, so the thumbnail never becomes null through this setter.
     */
    public final void setThumbnail(final String thumbnail) {
        Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
        this.thumbnail = thumbnail;
    }


    public final void setVideoQuality(final String videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "<set-?>");
        this.videoQuality = videoQuality;
    }

    /**
     * Always returns false once other is known non-null, so no two items ever count as having
     * equal content, even with identical fields.
     */
    @Override
    public boolean areContentTheSame(final Object other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return false;
    }

    @Override
    public long getUniqueIdentifier() {
        // Comes from object identity, not from _id. Two instances loaded for the same row usually
        // get different values, and one instance keeps its value after its fields change.
        return System.identityHashCode(this);
    }
}
