/*
 * Binds one timetable row per VideoListItem: formatted event time, title, an optional category
 * chip, and a thumbnail loaded through the app's image component. The row layout comes from
 * TimeTableItemModel via createSpec. The owning TimeTableDayFragment supplies the context and
 * course used for images.
 */
package timetable;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.ViewHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers.ComponentProvider;
import app.helpers.AppUtilsKt;
import app.helpers.ImageRequestBuilder;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;

import com.idanatz.oneadapter.ViewBindingBase;

public final class TimeTableItemBinder extends BaseBinder {
    public final TimeTableDayFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new TimeTableItemModel();
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        // Each view is looked up in the row's binding by id; every cast below assumes item.data is
        // a VideoListItem.
        TextView tvTime = (AppCompatTextView) ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.tvTime);
        TextView tvTitle = (AppCompatTextView) viewBinder.getView(R.id.tvTitle);
        TextView chipCategory = (TextView) viewBinder.getView(R.id.chipCategory);
        ImageView ivCourseThumbnail = (ImageView) viewBinder.getView(R.id.ivThumbnail);
        ImageRequestBuilder<Drawable> requestBuilder;
        tvTime.setText(AppUtilsKt.formatDate(((VideoListItem) item.data).getEventDateTime()));
        tvTitle.setText(((VideoListItem) item.data).getTitle());
        // Only a null category hides the chip; an empty name still shows it with no text.
        if (((VideoListItem) item.data).getCategoryName() != null) {
            chipCategory.setText(((VideoListItem) item.data).getCategoryName());
            chipCategory.setVisibility(View.VISIBLE);
        } else chipCategory.setVisibility(View.GONE);
        CharSequence thumbnail = ((VideoListItem) item.data).getThumbnail();
        // Fall back to the course thumbnail when the class has none
        if (thumbnail == null || thumbnail.length() == 0) {
            // requireContext throws IllegalStateException if the fragment is detached, and
            // fragment.course must already be set by the pager.
            requestBuilder = ComponentProvider.getComponent(fragment.requireContext()).loadUrl(fragment.course.getThumbnail());
        } else
            requestBuilder = ComponentProvider.getComponent(fragment.requireContext()).loadUrl(((VideoListItem) item.data).getThumbnail());
        // DiskCacheStrategy.DATA keeps the downloaded original on disk, so later rows or reloads
        // with the same URL can skip the network.
        requestBuilder.withTransform(DiskCacheStrategy.DATA).into(ivCourseThumbnail);
    }

    public TimeTableItemBinder(TimeTableDayFragment timeTableFragment) {
        this.fragment = timeTableFragment;
    }
}
