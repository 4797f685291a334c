/*
 * Fills a list row with a video course: the title, an HTML description, a Glide thumbnail, the
 * duration and the lecture count. Each bind also hides the new badge and all three price views and
 * shows the lecture row. createSpec supplies the row's item spec, and bind runs for each row with
 * a DownloadItem whose data must be a CourseListItem. The owning fragment supplies the context for
 * loading images, so binding needs that fragment to still have a context.
 */
package app.ui.home;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.ViewBindingBase;
import app.helpers.ImageRequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.home.DownloadFragment;

import java.util.Objects;

public final class CourseListItemBinder extends BaseBinder {
    /**
     * Supplies the Glide context; bind throws when this fragment returns a null context.
     */
    public final DownloadFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new CourseListItemViewHolder();
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        AppCompatTextView textViewTitle = (AppCompatTextView) viewBinder.getView(R.id.textViewNewsHeading);
        AppCompatTextView newImage = (AppCompatTextView) viewBinder.getView(R.id.textViewNew);
        AppCompatTextView textViewSubDescription = (AppCompatTextView) viewBinder.getView(R.id.textViewSubDescription);
        AppCompatImageView imageViewNews = (AppCompatImageView) viewBinder.getView(R.id.imageViewNews);
        AppCompatTextView textViewTotalLecture = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalLecture);
        AppCompatTextView textViewTotalDuration = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalDuration);
        LinearLayout linearLayoutVideoLecture = (LinearLayout) viewBinder.getView(R.id.linearLayoutVideoLecture);
        AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.getView(R.id.textViewPrice);
        AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.getView(R.id.textViewMRP);
        AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.getView(R.id.textViewDiscount);

        // These are set on every bind, so a reused row carries no badge or price state over from
        // an earlier item.
        newImage.setVisibility(View.GONE);
        textViewPrice.setVisibility(View.GONE);
        textViewMRP.setVisibility(View.GONE);
        textViewDiscount.setVisibility(View.GONE);

        linearLayoutVideoLecture.setVisibility(View.VISIBLE);

        textViewTitle.setText(((CourseListItem) item.data).getCourseName());

        // With a null description the subtitle text is cleared.
        if (((CourseListItem) item.data).getDescription() != null) {
            // From API 24 the fromHtml overload that takes flags is used with compact mode, which
            // separates block elements with single newlines. Older versions use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewSubDescription.setText(Html.fromHtml(((CourseListItem) item.data).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewSubDescription.setText(Html.fromHtml(((CourseListItem) item.data).getDescription()));
            }
        } else {
            textViewSubDescription.setText("");
        }

        Context context = fragment.getContext();
        // Throws a NullPointerException before any image request when the fragment has no context.
        Objects.requireNonNull(context);

        ((ImageRequestManager) Glide.with(context))
                .load(((CourseListItem) item.data).getThumbnail())
                .withTransform(DiskCacheStrategy.DATA)
                .into(imageViewNews);

        textViewTotalDuration.setText(((CourseListItem) item.data).getDuration());
        textViewTotalLecture.setText(((CourseListItem) item.data).getLectureCount());
    }

    /**
     * The fragment is kept only to supply the context for image loading.
     */
    public CourseListItemBinder(DownloadFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
