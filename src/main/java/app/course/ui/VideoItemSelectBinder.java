/*
 * Clickable binder for video list items in NotesListingbyCourseNewFragment. Each time bind is
 * called, it passes the item's VideoListItem straight to the fragment's playVideo, the same call
 * the watch button's listener makes.
 */
package app.course.ui;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import androidx.annotation.NonNull;

import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;

public class VideoItemSelectBinder extends ClickableItemBinder<VideoListItem> {

    public final NotesListingbyCourseNewFragment fragment;

    public VideoItemSelectBinder(NotesListingbyCourseNewFragment videoListingFragment) {
        fragment = videoListingFragment;
    }

    @Override
    public void bind(@NonNull DownloadItem<VideoListItem> downloadItem, @NonNull ViewBindingBase viewBinding) {
        fragment.playVideo(downloadItem.data);
    }
}
