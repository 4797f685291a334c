/*
 * Handles a tap on a video-quality row by launching a background coroutine that resolves the
 * stream and opens the player. VideoDownloadBinder builds one listener per bound row and hands it
 * the row's item along with the video's title, id, live flag, course, category, subcategory, video
 * model and quality list. The listener stores these in final fields and on each click passes them
 * unchanged to a new VideoPlayCoroutine.
 */
package app.helpers;

import android.content.Context;
import android.view.View;

import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import com.idanatz.oneadapter.DownloadItem;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadClickListener implements View.OnClickListener {
  public DownloadClickListener(DownloadItem item, Context context, String title, String videoId, boolean isLive, CourseListItem course, CategoryListItem category, SubCategoryItem subCategory, VideoListItem video, List qualities) {
    this.item = item;
    this.context = context;
    this.title = title;
    this.videoId = videoId;
    this.isLive = isLive;
    this.course = course;
    this.category = category;
    this.subCategory = subCategory;
    this.video = video;
    this.qualities = qualities;
  }


  /**
   * Every captured value except the live flag is null-checked first, so a null one throws here
   * before any coroutine starts.
   */
  @Override
  public final void onClick(View view) {
    DownloadItem item = this.item;

    Intrinsics.checkNotNullParameter(item, "$item");

    Context context = this.context;
    Intrinsics.checkNotNullParameter(context, "$mContext");

    String title = this.title;
    Intrinsics.checkNotNullParameter(title, "$title");

    String videoId = this.videoId;
    Intrinsics.checkNotNullParameter(videoId, "$videoId");

    boolean isLive = this.isLive;

    CourseListItem course = this.course;
    Intrinsics.checkNotNullParameter(course, "$courseListItem");

    CategoryListItem category = this.category;
    Intrinsics.checkNotNullParameter(category, "$categoryListItem");

    SubCategoryItem subCategory = this.subCategory;
    Intrinsics.checkNotNullParameter(subCategory, "$subCategoryItem");

    VideoListItem video = this.video;
    Intrinsics.checkNotNullParameter(video, "$model");

    List qualities = this.qualities;
    Intrinsics.checkNotNullParameter(qualities, "$qualities");

    // The coroutine runs in GlobalScope with an empty context, which puts it on the default
    // background dispatcher. It is not tied to any screen's lifecycle and keeps running if the
    // row's view goes away.
    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoPlayCoroutine(item, context, title, videoId, isLive, course, category, subCategory, video, qualities, null));
  }

  public final CategoryListItem category;

  public final CourseListItem course;

  public final Context context;

  public final DownloadItem item;

  public final boolean isLive;

  public final List qualities;

  public final SubCategoryItem subCategory;

  public final String title;

  public final VideoListItem video;

  public final String videoId;
}
