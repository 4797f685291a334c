/*
 * Click listener that opens the first downloaded video of a list in LocalVideoPlayActivity and
 * then finishes the host activity. Both kind branches perform the same steps, so the kind does not
 * change the result.
 */
package app.ui.helpers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.data.local.DownloadedVideo;

import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;

import java.util.List;

public final class PlaybackClickListener implements View.OnClickListener {
    /**
     * List of DownloadedVideo records; only the first element is read.
     */
    public final List items;
    public final int kind;
    public final DownloadVideoFragment fragment;

    public PlaybackClickListener(DownloadVideoFragment downloadVideoFragment, List items, int kind) {
        this.kind = kind;
        this.fragment = downloadVideoFragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and default are identical, so any kind value plays items.get(0).
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                List items = this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$t");
                Intent intent = new Intent(fragment.requireContext(), LocalVideoPlayActivity.class);
                // An empty list throws IndexOutOfBoundsException here, before any activity is
                // started.
                intent.putExtra("filePath", ((DownloadedVideo) items.get(0)).getDownloadLocation());
                intent.putExtra("videoTitle", ((DownloadedVideo) items.get(0)).getDisplayName());
                // The player receives the file location, the display name and a true isDownloaded
                // flag under the keys shown.
                intent.putExtra("isDownloaded", true);
                fragment.startActivity(intent);
                // The current activity is finished after the start call, so it is not left behind
                // the player on the back stack.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                List items = this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$t");
                Intent intent = new Intent(fragment.requireContext(), LocalVideoPlayActivity.class);
                intent.putExtra("filePath", ((DownloadedVideo) items.get(0)).getDownloadLocation());
                intent.putExtra("videoTitle", ((DownloadedVideo) items.get(0)).getDisplayName());
                intent.putExtra("isDownloaded", true);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
