/*
 * Reacts to each new WorkInfo list for a video download and switches the screen of a
 * DownloadVideoFragment. Only the first WorkInfo is read. RUNNING shows the downloading panel,
 * SUCCEEDED looks up stored downloads for the URL and hands them to DownloadInfoCallback, and
 * other states change nothing. An empty list leads to offering qualities. These are either parsed
 * from the video's stored quality JSON and passed to QualityListCollector, or loaded by
 * FormatLoadTask on API 23 and up, with a not-supported message shown below that level.
 */
package app.ui.helpers;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import app.databinding.DownloadQualityBinding;

import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.update.AppConfig;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DownloadStateObserver implements Observer {
    public final DownloadVideoFragment fragment;
    /**
     * Key for the database lookup once the work has succeeded.
     */
    public final String url;

    public DownloadStateObserver(DownloadVideoFragment downloadVideoFragment, String url) {
        this.fragment = downloadVideoFragment;
        this.url = url;
    }

    @Override
    public final void onChanged(Object value) {
        DownloadVideoFragment fragment = this.fragment;
        String url = this.url;
        List list = (List) value;
        int initialIndex = DownloadVideoFragment.INITIAL_INDEX;
        // These checks throw NullPointerException if the fragment, URL or list is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            if (((WorkInfo) list.get(0)).getState() == WorkInfo.State.RUNNING) {
                DownloadQualityBinding binding = fragment.binding;
                // A null binding throws UninitializedPropertyAccessException naming _binding, and
                // the following throw null is never reached; each later binding read repeats this
                // check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                // Visibility values are the View constants, 8 being GONE and 0 VISIBLE, so only
                // constraintDownloading stays shown.
                binding.progressBar.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.constraintDownloading.setVisibility(0);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.constraintDownloaded.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.constraintMain.setVisibility(8);
            } else if (((WorkInfo) list.get(0)).getState() == WorkInfo.State.SUCCEEDED) {
                VideoViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The query runs on the IO scheduler and its result is delivered on the main
                // thread, where DownloadInfoCallback can touch views.
                io.reactivex.Single single = viewModel.database.downloadDao().getDownloadsByUrl(url).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                DownloadInfoCallback callback = new DownloadInfoCallback(fragment);
                Objects.requireNonNull(callback, "observer is null");
                // Same wrapping RxJava's own subscribe applies: a NullPointerException passes
                // through, fatal errors are rethrown, and anything else becomes a
                // NullPointerException carrying that cause.
                try {
                    single.observeOn(scheduler).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                    NullPointerException exception = new NullPointerException("subscribeActual failed");
                    exception.initCause(e);
                    throw exception;
                }
            }
        } else {
            // The stored config defaults to an empty string when no "app_config" entry exists.
            String configJson = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    .getString("app_config", "");
            AppConfig config = new Gson().fromJson(configJson, AppConfig.class);
            VideoListItem video = fragment.video;
            if ((video == null ? null : video.getVideoQuality()) != null) {
                VideoListItem currentVideo = fragment.video;
                String videoQuality;
                // Stored qualities are used only when the string is non-null and non-empty; an
                // empty string falls through to the format-loading path below.
                boolean hasQualities = currentVideo != null
                        && (videoQuality = currentVideo.getVideoQuality()) != null
                        && videoQuality.length() > 0;
                if (hasQualities) {
                    // Build the download formats from the qualities stored on the video
                    Type type = new VideoQualitiesTypeToken().getType();
                    Gson gson = new Gson();
                    VideoListItem qualitySource = fragment.video;
                    Object parsed = gson.fromJson(qualitySource == null ? null : qualitySource.getVideoQuality(), type);
                    // Throws if the stored string parses to null, for example the JSON literal
                    // null.
                    Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(videoLis\u2026?.videoQuality, listType)");
                    List parsedList = (List) parsed;
                    ArrayList<VideoFormat> formats = new ArrayList<>();
                    for (VideoQualities qualities : (List<VideoQualities>) parsedList) {
                        String quality = qualities.getQuality();
                        VideoFormat format;
                        // Entries without a quality yield no format and are skipped by the
                        // continue below.
                        if (quality == null) {
                            format = null;
                        } else {
                            Long fileSize = qualities.getFileSize();
                            // A missing file size is recorded as 0.
                            long size = fileSize == null ? 0L : fileSize.longValue();
                            VideoListItem item = fragment.video;
                            String videoUrl;
                            if (item == null) {
                                videoUrl = null;
                            } else {
                                videoUrl = item.getUrl();
                            }
                            Intrinsics.checkNotNull(videoUrl);
                            // The video id is the text between the first and second "=" of the
                            // video URL, so "page?v=abc&t=5" gives "abc&t"; a URL with no "="
                            // throws IndexOutOfBoundsException, and a null URL already failed the
                            // check above.
                            String videoId = (String) kotlin.text.StringsKt.split(videoUrl, new String[]{"="}, false, 0).get(1);
                            String qualityUrl = qualities.getUrl();
                            format = new VideoFormat(quality, quality, size, "", "", videoId, ".mkv", false, qualityUrl);
                        }
                        if (format == null) {
                            continue;
                        }
                        formats.add(format);
                    }
                    // With an empty context GlobalScope.launch runs on Dispatchers.Default; the
                    // return skips the API-level path, so formats are offered only once per
                    // change.
                    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QualityListCollector(fragment, formats, null));
                    return;
                }
            }
            // API 23 is the lowest level on which format loading is attempted.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FormatLoadTask(fragment, null));
                } catch (Exception e) {
                    DownloadQualityBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(8);
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), e.getLocalizedMessage(), 0).show();
                }
            } else {
                // Below API 23 the main panel is shown with a not-supported message and the
                // spinner is hidden.
                DownloadQualityBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.constraintMain.setVisibility(0);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.textViewDownloadQuality.setText("Download Not Supported");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.textViewDownload.setText("This device currently does not support downloading video");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.recyclerViewQuality;
                Context context = fragment.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                binding.progressBar.setVisibility(8);
            }
        }
    }
}
