/*
 * Runs as a Kotlin suspend lambda. It fetches YouTube format data for the video, merges the video
 * formats into the shared qualities list, then shows a quality dialog on the main thread. The
 * blocking extraction runs inside invokeSuspend, on whatever thread the launching coroutine uses,
 * and every view change is posted to the main looper. A tap on a quality goes to
 * VideoActionHandler with the same list plus the title and course context held in the fields. On
 * failure the spinner is hidden and the exception's message is shown in a toast.
 */
package app.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Background work of the quality chooser: extracts the video's YouTube formats (one per format
 * note, video streams only), then offers them as qualities on the main thread; a pick plays in
 * the local player (VideoActionHandler kind 1). A failed extraction hides the spinner and tells
 * why.
 */
public final class VideoQualityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoListItem video;
    public final ArrayList<VideoFormat> formats;
    public final ProgressBar progressBar;
    public final Context context;
    public final RecyclerView recyclerView;
    public final String title;
    public final String videoId;
    public final ArrayList<VideoQualities> qualities;
    public final CourseListItem course;
    public final CategoryListItem category;
    public final SubCategoryItem subCategory;
    public final boolean isLive;

    public VideoQualityLoader(VideoListItem video, ArrayList<VideoFormat> formats, ProgressBar progressBar, Context context,
            RecyclerView recyclerView, String title, String videoId, ArrayList<VideoQualities> qualities,
            CourseListItem course, CategoryListItem category, SubCategoryItem subCategory, boolean isLive,
            Continuation<? super VideoQualityLoader> continuation) {
        // Arity 2 matches Function2: the coroutine builder calls invoke with a scope and a
        // continuation.
        super(2, (Continuation) continuation);
        this.video = video;
        this.formats = formats;
        this.progressBar = progressBar;
        this.context = context;
        this.recyclerView = recyclerView;
        this.title = title;
        this.videoId = videoId;
        this.qualities = qualities;
        this.course = course;
        this.category = category;
        this.subCategory = subCategory;
        this.isLive = isLive;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies every captured field into a fresh instance bound to the completion. The
        // formats and qualities lists are passed as the same references, not copies.
        return (Continuation) new VideoQualityLoader(video, formats, progressBar, context, recyclerView, title, videoId,
                qualities, course, category, subCategory, isLive, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds that fresh instance and runs its body at once with Unit; the body has no
        // suspension point.
        return ((VideoQualityLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A main-looper handler is needed because invokeSuspend may run off the main thread, while
        // views and dialogs must be touched on it.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // The video id is the text after the first '=' of the stored URL. For a URL ending in
            // watch?v=abc123, split gives two parts and index 1 is abc123. A URL with no '='
            // throws here and lands in the catch below.
            VideoInfo info = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + video.getUrl().split("=")[1]);
            for (com.yausername.youtubedl_android.mapper.VideoFormat f : info.getFormats()) {
                // Formats whose vcodec is none carry no video, and those without a note have no
                // label, so neither becomes a row.
                if ("none".equals(f.getVcodec()) || f.getFormatNote() == null) {
                    continue;
                }
                boolean seen = false;
                // The loop scans the whole list, and |= marks the format as seen if any quality
                // has the same note. Notes already present, from the server or from an earlier
                // format, are therefore never added twice.
                for (VideoQualities q : qualities) {
                    seen |= f.getFormatNote().equals(q.getQuality());
                }
                // Notes containing DASH are left out too. The rest are appended with their direct
                // URL, note and file size, which grows the caller's list in place.
                if (!seen && !f.getFormatNote().contains("DASH")) {
                    qualities.add(new VideoQualities(f.getUrl(), f.getFormatNote(), f.getFileSize()));
                }
            }
            main.post(() -> {
                progressBar.setVisibility(View.GONE);
                // Labels are rebuilt from the full list, so entries the list already held when it
                // arrived stay ahead of the extracted ones.
                String[] labels = new String[qualities.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = qualities.get(i).getQuality();
                }
                // One handler serves every row; which picks the matching entry of qualities
                // because the labels follow the list's order.
                VideoActionHandler handler = new VideoActionHandler(context, qualities, title, videoId, isLive, course,
                        category, subCategory, video);
                new MaterialAlertDialogBuilder(context).setTitle("Select Quality")
                        .setItems(labels, (dialog, which) -> handler.onItemSelected(which, labels[which])).show();
            });
        } catch (Exception e) {
            // Network, extraction and parsing failures all end here alike; the spinner is hidden
            // and the exception's localized message is shown.
            main.post(() -> {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            });
        }
        // Unit is returned on both paths; the dialog or the toast reports the outcome, not this
        // value.
        return Unit.INSTANCE;
    }
}
