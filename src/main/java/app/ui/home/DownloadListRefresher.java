package app.ui.home;

import com.ralverix.app.ui.home.DownloadPdfListFragment;

/** After a video is deleted (DownloadPdfRunnable codes 1-3): the list is cleared and read again. */
public final class DownloadListRefresher {
    private DownloadListRefresher() {
    }

    public static void refresh(DownloadPdfListFragment fragment) {
        fragment.userNotesAdapter.clear();
        fragment.loadDownloads();
    }
}
