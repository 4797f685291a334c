/*
 * Handles taps on the two buttons of a video row. With kind 0 it asks the fragment to open the
 * video. With any other kind it replaces screenContainer with a PdfFragment built from the item's
 * PDF URL and title and the fragment's static course data, and it adds the change to the back
 * stack.
 */
package app.course.ui;

import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;
import com.ralverix.app.ui.pdf.PdfFragment;

import com.idanatz.oneadapter.DownloadItem;

public final class VideoItemClickListener2 implements View.OnClickListener {
    /**
     * 0 means Watch, and any other value means View PDF.
     */
    public final int kind;
    public final VideoItemBinder2 binder;
    public final DownloadItem item;

    public VideoItemClickListener2(VideoItemBinder2 videoItemBinder2, DownloadItem downloadItem, int i) {
        this.kind = i;
        this.binder = videoItemBinder2;
        this.item = downloadItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            this.binder.fragment.openVideo((VideoListItem) this.item.data);
        } else {
            // Because the transaction is added to the back stack, pressing Back returns to the
            // video listing instead of leaving the screen.
            this.binder.fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment").replace(R.id.screenContainer, PdfFragment.newInstance(((VideoListItem) this.item.data).getPdfUrl(), "", VideoListingbyCourseNewFragment.course, VideoListingbyCourseNewFragment.courseDetails, VideoListingbyCourseNewFragment.courseSettings, true, ((VideoListItem) this.item.data).getTitle(), false)).commit();
        }
    }
}
