/*
 * Resolves a direct stream URL for the chosen quality through the youtube-dl library and opens the
 * local player on it. DownloadClickListener launches this on a background dispatcher, so the
 * blocking getInfo call stays off the main thread. On success every captured value goes to
 * LocalVideoPlayActivity as an intent extra. An empty or missing URL is only logged, and a thrown
 * exception is shown as a toast through ShowErrorCoroutine on the main dispatcher.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import com.idanatz.oneadapter.DownloadItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.List;

@DebugMetadata(
   c = "com.ralverix.app.util.GenericUtils$videoDownloadModule$1$onBind$1$1",
   f = "GenericUtils.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VideoPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final DownloadItem<VideoFormat> format;
  public final CourseListItem course;
  public final CategoryListItem category;
  public final Context context;
  public final SubCategoryItem subCategory;
  public final VideoListItem video;
  public final List<VideoQualities> videoQualities;
  public final String videoTitle;
  public final String videoId;
  public final boolean isLive;

  public VideoPlayCoroutine(
      DownloadItem<VideoFormat> format,
      Context context,
      String videoTitle,
      String videoId,
      boolean isLive,
      CourseListItem course,
      CategoryListItem category,
      SubCategoryItem subCategory,
      VideoListItem video,
      List<VideoQualities> videoQualities,
      Continuation<? super VideoPlayCoroutine> continuation) {
        super(2, (Continuation) continuation);
    this.format = format;
    this.context = context;
    this.videoTitle = videoTitle;
    this.videoId = videoId;
    this.isLive = isLive;
    this.course = course;
    this.category = category;
    this.subCategory = subCategory;
    this.video = video;
    this.videoQualities = videoQualities;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    VideoPlayCoroutine coroutine = new VideoPlayCoroutine(
            this.format,
            this.context,
            this.videoTitle,
            this.videoId,
            this.isLive,
            this.course,
            this.category,
            this.subCategory,
            this.video,
            this.videoQualities,
            (Continuation) completion);
    // The scope is kept so that invokeSuspend can launch the error toast as a child of this
    // coroutine's scope.
    coroutine.scope = value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public Object invoke(Object receiver, Object completion) {
    // Goes through create so that the scope field is set before the body runs.
    VideoPlayCoroutine coroutine = (VideoPlayCoroutine) (Object) this.create((CoroutineScope) receiver, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    CoroutineScope launchScope = (CoroutineScope) this.scope;
    YoutubeDLRequest ytDlRequest = new YoutubeDLRequest(
            Intrinsics.stringPlus("https://www.youtube.com/watch?v=", this.format.data.getVideoId()));
        String formatNote = format.data.getFormatNote();
        // Every "p" is removed, not just a trailing one, so a note like "720p" becomes "720".
        formatNote = kotlin.text.StringsKt.replace(formatNote, "p", "", false);

    // For example, a note of "720" gives "best[height<=720]": the best single stream, carrying
    // both video and audio, no taller than that height.
    ytDlRequest.addOption("-f", new StringBuilder("best[height<=").append(formatNote).append("]").toString());

    try {
      // This call blocks while the library fetches the video's metadata for the selected format.
      VideoInfo vidInfo = YoutubeDL.getInstance().getInfo(ytDlRequest);
      Intrinsics.checkNotNullExpressionValue(vidInfo, "getInstance().getInfo(request)");
      if (vidInfo.getUrl() != null) {
        String url = vidInfo.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "vidInfo.url");
        // An empty URL is handled the same way as a null one: an error is logged and no screen is
        // opened.
        if (url.length() > 0) {
          Intent intent = new Intent(this.context, LocalVideoPlayActivity.class);
          intent.putExtra("filePath", vidInfo.getUrl());
          intent.putExtra("videoTitle", this.videoTitle);
          intent.putExtra("videoId", this.videoId);
          intent.putExtra("isLive", this.isLive);
          // Marks the path as a remote stream rather than a stored file.
          intent.putExtra("isDownloaded", false);
          intent.putExtra("course", this.course);
          intent.putExtra("category", this.category);
          intent.putExtra("subCategory", this.subCategory);
          intent.putExtra("video", this.video);
          // The cast throws unless the quality list's runtime implementation is Serializable.
          intent.putExtra("videoQualities", (Serializable) this.videoQualities);
          this.context.startActivity(intent);
        } else {
          Log.e("TAG", "onBind: No Streaming URL found");
        }
      } else {
        Log.e("TAG", "onBind: No Streaming URL found");
      }
    } catch (Exception error) {
      // Dispatchers.getMain moves the toast to the main thread. Because it is launched in this
      // coroutine's scope, it runs as a child of this coroutine.
      kotlinx.coroutines.BuildersKt.launch(
              launchScope,
              Dispatchers.getMain(),
              kotlinx.coroutines.CoroutineStart.DEFAULT,
              new ShowErrorCoroutine(this.context, error, null));
    }

    return Unit.INSTANCE;
  }
}
