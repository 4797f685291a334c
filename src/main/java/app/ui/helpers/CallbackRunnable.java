/*
 * Runs one of three deferred actions, chosen by the id each constructor fixes, so that one
 * Runnable type can be posted to a thread or handler. With id 0 it applies the result of a
 * downloaded-video lookup to a DownloadVideoFragment. An empty result starts watching the
 * WorkManager job for the video, and a non-empty one switches the screen to its downloaded panel.
 * With ids 3 and 4 it forwards a player event to one listener, taking the window index and media
 * period id from the dispatcher it was given.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import app.databinding.DownloadQualityBinding;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    /**
     * The three fields are untyped so the argument sets share storage; run() casts them back by
     * id, so the cast types in each case must match the constructor that sets that id.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(); the constructors set only 0, 3 or 4, and any other value would
     * make run() do nothing.
     */
    public final int id;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                {
                    List downloads = (List) this.first;
                    List videoIdParts = (List) this.second;
                    DownloadVideoFragment fragment = (DownloadVideoFragment) this.third;
                    // Both checks throw NullPointerException on null; videoIdParts may be null and
                    // is tested below instead.
                    Intrinsics.checkNotNullParameter(downloads, "$t");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // An empty list means nothing is stored for this video yet, so progress is
                    // taken from the WorkManager unique work named after the video id, observed
                    // for as long as the fragment's view lifecycle lasts.
                    if (downloads.isEmpty()) {
                        if (videoIdParts != null) {
                            // Index 1 is the text after the first "=" in the video URL; the
                            // fragment passes a list only when it has at least two elements.
                            String videoId = (String) videoIdParts.get(1);
                            if (videoId != null) {
                                int flags = DownloadVideoFragment.FLAGS;
                                WorkManager.getInstance(fragment.requireContext().getApplicationContext())
                                        .getWorkInfosForUniqueWorkLiveData(videoId)
                                        .observe(fragment.getViewLifecycleOwner(), new DownloadStateObserver(fragment, videoId));
                            }
                        }
                    } else {
                        // The binding is read again before each use; a null binding throws
                        // UninitializedPropertyAccessException rather than NullPointerException.
                        DownloadQualityBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE, so of these four views only the
                        // downloaded panel stays visible.
                        binding.progressBar.setVisibility(8);
                        DownloadQualityBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        binding2.constraintDownloading.setVisibility(8);
                        DownloadQualityBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        binding3.constraintDownloaded.setVisibility(0);
                        DownloadQualityBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        binding4.constraintMain.setVisibility(8);
                        DownloadQualityBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        // The click listener receives the found downloads together with the
                        // fragment.
                        binding5.buttonDownloaded.setOnClickListener(new PlaybackClickListener(fragment, downloads, 1));
                    }
                    return;
                }
            case 3:
                {
                    DrmSessionEventListener.EventDispatcher owner = (DrmSessionEventListener.EventDispatcher) this.first;
                    DrmSessionEventListener target = (DrmSessionEventListener) this.second;
                    Exception exception = (Exception) this.third;
                    // The error reaches this single listener with the window index and media
                    // period id held by the dispatcher.
                    target.onDrmSessionManagerError(owner.windowIndex, owner.mediaPeriodId, exception);
                    return;
                }
            case 4:
                {
                    MediaSourceEventListener.EventDispatcher owner = (MediaSourceEventListener.EventDispatcher) this.first;
                    MediaSourceEventListener target = (MediaSourceEventListener) this.second;
                    MediaLoadData argument = (MediaLoadData) this.third;
                    target.onDownstreamFormatChanged(owner.windowIndex, owner.mediaPeriodId, argument);
                    return;
                }
        }
    }

    public CallbackRunnable(DrmSessionEventListener.EventDispatcher owner, DrmSessionEventListener target, Exception exception) {
        this.id = 3;
        this.first = owner;
        this.second = target;
        this.third = exception;
    }

    public CallbackRunnable(MediaSourceEventListener.EventDispatcher owner, MediaSourceEventListener target, MediaLoadData argument) {
        this.id = 4;
        this.first = owner;
        this.second = target;
        this.third = argument;
    }

    public CallbackRunnable(List downloads, List videoIdParts, DownloadVideoFragment fragment) {
        this.id = 0;
        this.first = downloads;
        this.second = videoIdParts;
        this.third = fragment;
    }
}
