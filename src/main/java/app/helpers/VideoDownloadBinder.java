/*
 * Binds one row of the video-quality list: it fills the row's download button with a quality label
 * and a click handler. The binder keeps the video's context, title, id, live flag, course,
 * category, subcategory, model and quality list, and gives every row the same values. Only the
 * row's own item changes from row to row. The click handler it attaches starts the stream lookup
 * and playback.
 */
package app.helpers;

import android.content.Context;
import android.widget.Button;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.google.android.material.button.MaterialButton;

import app.cart.ViewHelper;
import com.idanatz.oneadapter.ViewBindingBase;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

import java.util.List;

public final class VideoDownloadBinder extends BaseBinder {
  @Override
  public ItemSpec createSpec() {
    // Each row is inflated from the layout that VideoDownloadItem names.
    return new VideoDownloadItem();
  }

  @Override
  public void bind(DownloadItem item, ViewBindingBase viewBinder) {
    // Looks the button up inside the row's view binding by id; the string arguments are the
    // parameter names used when that helper reports a null.
    Button button = (MaterialButton) ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.buttonDownload);
    // The label is built from the format's note, such as a height string for that stream.
    button.setText(FormatUtils.toQualityLabel(((VideoFormat) item.data).getFormatNote()));
    // A new listener is created on every bind, so a recycled row never keeps the previous item's
    // format.
    button.setOnClickListener(new DownloadClickListener(item, this.context, this.title, this.videoId, this.isLive, this.course, this.category, this.subCategory, this.video, this.qualities));
  }

  public VideoDownloadBinder(Context context, String title, String videoId, boolean isLive, CourseListItem course, CategoryListItem category, SubCategoryItem subCategory, VideoListItem video, List<VideoQualities> qualities) {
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

  public final Context context;
  public final CategoryListItem category;
  public final CourseListItem course;
  public final boolean isLive;
  public final List<VideoQualities> qualities;
  public final SubCategoryItem subCategory;
  public final String title;
  public final VideoListItem video;
  public final String videoId;
}
