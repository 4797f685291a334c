/*
 * Runnable that acts on the downloaded-PDF list fragment. Action 0 empties the list adapter and
 * reloads downloads, and every other code calls DownloadListRefresher.refresh on the fragment.
 */
package app.ui.home;

import com.ralverix.app.ui.home.DownloadPdfListFragment;

import kotlin.jvm.internal.Intrinsics;

import com.idanatz.oneadapter.CourseListAdapter;

public final class DownloadPdfRunnable implements Runnable {
    private static void reloadList(DownloadPdfListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An unset userNotesAdapter throws instead of reloading, so this must run after the
        // fragment has created its adapter.
        CourseListAdapter courseListAdapter = fragment.userNotesAdapter;
        if (courseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userNotesAdapter");
            throw null;
        }
        // Clearing first lets loadDownloads rebuild the list from empty.
        courseListAdapter.clear();
        fragment.loadDownloads();

    }
    public final int action;

    public final DownloadPdfListFragment fragment;

    public DownloadPdfRunnable(DownloadPdfListFragment fragment, int action) {
    this.action = action;this.fragment = fragment;
    }

    @Override
    public final void run() {
    switch (action) {
    case 0:reloadList(fragment);break;
    case 1:DownloadListRefresher.refresh(fragment);break;
    case 2:DownloadListRefresher.refresh(fragment);break;
    default:DownloadListRefresher.refresh(fragment);break;
    }
    }
}
