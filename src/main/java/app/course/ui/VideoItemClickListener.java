/*
 * Click handler for the two buttons of a video row. Kind 0 plays the item's video through the
 * binder's fragment. Any other kind replaces screenContainer with a PdfFragment built from the
 * item's pdfUrl and title.
 */
package app.course.ui;

import com.idanatz.oneadapter.DownloadItem;

import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.pdf.PdfFragment;

public final class VideoItemClickListener implements View.OnClickListener {

    /**
     * 0 comes from the watch button and 1 from the PDF button; VideoItemBinder creates both.
     */
    public final int kind;
    public final VideoItemBinder binder;
    /**
     * The row's item captured at bind time; its data is cast to VideoListItem on click.
     */
    public final DownloadItem item;

    public VideoItemClickListener(VideoItemBinder binder, DownloadItem downloadItem, int i) {
        this.kind = i;
        this.binder = binder;
        this.item = downloadItem;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                binder.fragment.playVideo((VideoListItem) item.data);
                return;
            default:
                // The replace is added to the back stack under "TestListFragment", so Back pops it
                // and restores the listing. getActivity() must be non-null, which means the
                // fragment must still be attached.
                binder.fragment.getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("TestListFragment")
                        .replace(R.id.screenContainer, PdfFragment.newInstance(
                                ((VideoListItem) item.data).getPdfUrl(),
                                "",
                                null,
                                null,
                                null,
                                true,
                                ((VideoListItem) item.data).getTitle(),
                                false
                        ))
                        .commit();
                return;
        }
    }
}
