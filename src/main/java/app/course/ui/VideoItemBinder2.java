/*
 * Binds a VideoListItem to a row built from the item_videos layout that VideoItemFactory supplies.
 * The row shows the title, an optional HTML description and a thumbnail that falls back to the
 * static VideoListingbyCourseNewFragment.course thumbnail. It also shows a live badge, Watch and
 * PDF buttons and an optional class date. Both buttons get a VideoItemClickListener2 that sends
 * the tap back to the fragment. Every conditional view has its visibility set in both branches, so
 * a reused row does not keep the previous item's state.
 */
package app.course.ui;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;
import com.google.android.material.button.MaterialButton;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import app.helpers.ComponentProvider;
import util.DateFormatUtil;
import app.helpers.ImageRequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.idanatz.oneadapter.ViewBindingBase;

public class VideoItemBinder2
extends BaseBinder {
    /**
     * The fragment supplies the context for image loading and date formatting, and it handles both
     * button clicks.
     */
    public final VideoListingbyCourseNewFragment fragment;

    public VideoItemBinder2(@NonNull VideoListingbyCourseNewFragment videoListingbyCourseNewFragment) {
        this.fragment = videoListingbyCourseNewFragment;
    }

    @NonNull
    @Override
    public ItemSpec createSpec() {
        return new VideoItemFactory(this);
    }

    @Override
    public void bind(@NonNull DownloadItem downloadItem, @NonNull ViewBindingBase viewBindingBase) {
        TextView headingView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewNewsHeading);
        TextView classDateView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewClassDate);
        Button watchButton = (MaterialButton) viewBindingBase.getView(R.id.buttonWatch);
        Button pdfButton = (MaterialButton) viewBindingBase.getView(R.id.buttonViewPdf);
        TextView liveView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewLive);
        TextView descriptionView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewSubDescription);
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewBindingBase.getView(R.id.imageViewNews);
        AppCompatTextView totalLectureView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewTotalLecture);
        AppCompatTextView totalDurationView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewTotalDuration);
        LinearLayout linearLayout = (LinearLayout) viewBindingBase.getView(R.id.linearLayoutVideoLecture);
        // The lecture summary block is hidden on every video row.
        linearLayout.setVisibility(View.GONE);
        headingView.setText((CharSequence)((VideoListItem)downloadItem.data).getTitle());
        if (((VideoListItem)downloadItem.data).getDescription() != null) {
            descriptionView.setVisibility(View.VISIBLE);
            // API 24 and later use the fromHtml overload that takes a flags argument; older
            // versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                descriptionView.setText((CharSequence)Html.fromHtml((String)((VideoListItem)downloadItem.data).getDescription(), (int)63));
            } else {
                descriptionView.setText((CharSequence)Html.fromHtml((String)((VideoListItem)downloadItem.data).getDescription()));
            }
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        ImageRequestManager requestManager;
        String thumbnail;
        // A null or empty item thumbnail falls back to the course thumbnail, so the static course
        // must already be set.
        if (((VideoListItem)downloadItem.data).getThumbnail() != null && !((VideoListItem)downloadItem.data).getThumbnail().isEmpty()) {
            requestManager = ComponentProvider.getComponent(this.fragment.getContext());
            thumbnail = ((VideoListItem)downloadItem.data).getThumbnail();
        } else {
            requestManager = ComponentProvider.getComponent(this.fragment.getContext());
            thumbnail = VideoListingbyCourseNewFragment.course.getThumbnail();
        }
        requestManager.loadUrl(thumbnail).withTransform(DiskCacheStrategy.DATA).into(appCompatImageView);
        // Only the value 1 shows the live badge; every other value hides it.
        if (((VideoListItem)downloadItem.data).isLive() == 1) {
            liveView.setVisibility(View.VISIBLE);
        } else {
            liveView.setVisibility(View.GONE);
        }
        // Kind 0 makes the listener open the video, and kind 1 opens the PDF.
        watchButton.setOnClickListener(new VideoItemClickListener2(this, downloadItem, 0));
        if (((VideoListItem)downloadItem.data).getPdfUrl() != null && !((VideoListItem)downloadItem.data).getPdfUrl().isEmpty()) {
            pdfButton.setVisibility(View.VISIBLE);
        } else {
            pdfButton.setVisibility(View.GONE);
        }
        pdfButton.setOnClickListener(new VideoItemClickListener2(this, downloadItem, 1));
        if (((VideoListItem)downloadItem.data).getEventDateTime() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Class Live On : ");
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // row is bound.
            sb.append(DateFormatUtil.getInstance(this.fragment.requireContext()).formatDateTime(((VideoListItem)downloadItem.data).getEventDateTime()));
            classDateView.setText((CharSequence)sb.toString());
            classDateView.setVisibility(View.VISIBLE);
            // The early return keeps the date visible. Without a date, the code falls through to
            // hide it.
            return;
        }
        classDateView.setVisibility(View.GONE);
    }
}
