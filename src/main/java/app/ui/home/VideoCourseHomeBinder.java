/*
 * Binds a course row of a OneAdapter list. It fills the row's text views from a CourseListItem,
 * renders the description from HTML, loads the thumbnail through ComponentProvider's Glide
 * request, and hides the three action buttons. createSpec gives the list a VideoCourseHomeItem
 * built on this binder, and each bind sets a ClickHandler for that item on the row's root.
 */
package app.ui.home;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.home.VideoCourseListingFragment;

import app.helpers.ComponentProvider;

/**
 * A row of My courses ({@link VideoCourseListingFragment}): the course's name, description,
 * picture, lectures and duration. A tap on the row opens the course (ClickHandler kind 5); the
 * list's buy and demo buttons are not shown here.
 */
public final class VideoCourseHomeBinder extends BaseBinder {
    public final VideoCourseListingFragment fragment;

    public VideoCourseHomeBinder(VideoCourseListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemSpec createSpec() {
        return new VideoCourseHomeItem(this);
    }

    @Override
    public void bind(DownloadItem<?> item, ViewBindingBase viewBinder) {
        // The item's data must be a CourseListItem, or the cast throws.
        CourseListItem course = (CourseListItem) item.data;
        AppCompatTextView heading = viewBinder.getView(R.id.textViewNewsHeading);
        AppCompatTextView description = viewBinder.getView(R.id.textViewSubDescription);
        AppCompatImageView image = viewBinder.getView(R.id.imageViewNews);
        AppCompatTextView lectures = viewBinder.getView(R.id.textViewTotalLecture);
        AppCompatTextView duration = viewBinder.getView(R.id.textViewTotalDuration);
        heading.setText(course.getCourseName());
        // A null description shows as empty text. The two-argument Html.fromHtml exists from
        // Android API level 24.
        description.setText(course.getDescription() == null ? "" : Html.fromHtml(course.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        lectures.setText(course.getLectureCount());
        duration.setText(course.getDuration());
        // requireContext throws if the fragment is not attached when the row binds. AUTOMATIC lets
        // Glide choose what to cache on disk for the image.
        ComponentProvider.getComponent(fragment.requireContext())
                .load(course.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(image);
        // GONE removes the buttons from the layout, so they also take no space in the row.
        viewBinder.getView(R.id.buttonViewDemo).setVisibility(View.GONE);
        viewBinder.getView(R.id.buttonBuyNow).setVisibility(View.GONE);
        viewBinder.getView(R.id.buttonViewDetail).setVisibility(View.GONE);
        // The row's root is the heading's parent.
        ((View) heading.getParent()).setOnClickListener(new ClickHandler(this, item));
    }
}
