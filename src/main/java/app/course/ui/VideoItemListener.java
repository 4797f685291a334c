/*
 * Binds a VideoListItem row by passing its data straight to the fragment's openVideo and drawing
 * nothing itself.
 */
package app.course.ui;

import androidx.annotation.NonNull;

import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

public class VideoItemListener
extends ClickableItemBinder<VideoListItem> {
    public final VideoListingbyCourseNewFragment fragment;

    public VideoItemListener(@NonNull VideoListingbyCourseNewFragment videoListingbyCourseNewFragment) {
        this.fragment = videoListingbyCourseNewFragment;
    }

    @Override
    public void bind(@NonNull DownloadItem<VideoListItem> downloadItem, @NonNull ViewBindingBase viewBindingBase) {
        // openVideo runs every time bind is called for an item.
        this.fragment.openVideo(downloadItem.data);
    }
}
