package app.course.ui;

import androidx.annotation.NonNull;

import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;

/**
 * Binding a row immediately passes that row's video to the fragment's playVideo; nothing is drawn
 * into the view.
 */
public class VideoItemSelectBinder extends bb.a_2<VideoListItem> {

    public final NotesListingbyCourseNewFragment fragment;

    public VideoItemSelectBinder(NotesListingbyCourseNewFragment videoListingFragment) {
        fragment = videoListingFragment;
    }

    @Override
    public void b(@NonNull db.e_2<VideoListItem> downloadItem, @NonNull jb.e_2 viewBinding) {
        fragment.playVideo(downloadItem.a_5);
    }
}
