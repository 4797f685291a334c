/*
 * Binds a video row for NotesListingbyCourseNewFragment: a title, an optional HTML description, a
 * thumbnail, a live badge and two buttons. The watch button always gets a listener that plays the
 * video through the fragment. The PDF button is visible only when pdfUrl is non-empty, and its
 * listener opens a PdfFragment. createSpec supplies VideoItemHolder, which names the item_videos
 * layout.
 */
package app.course.ui;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;
import com.google.android.material.button.MaterialButton;

public class VideoItemBinder extends BaseBinder {

    public final NotesListingbyCourseNewFragment fragment;

    public VideoItemBinder(NotesListingbyCourseNewFragment videoListingFragment) {
        fragment = videoListingFragment;
    }

    @Override
    public ItemSpec createSpec() {
        return new VideoItemHolder(this);
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBinding) {
        // All views are looked up from viewBinding by id each time a row is bound, and the lecture
        // section is hidden for every row.
        AppCompatTextView textViewNewsHeading = (AppCompatTextView) viewBinding.getView(R.id.textViewNewsHeading);
        MaterialButton buttonWatch = (MaterialButton) viewBinding.getView(R.id.buttonWatch);
        MaterialButton button3 = (MaterialButton) viewBinding.getView(R.id.buttonViewPdf);
        AppCompatTextView textViewLive = (AppCompatTextView) viewBinding.getView(R.id.textViewLive);
        AppCompatTextView textViewSubDescription = (AppCompatTextView) viewBinding.getView(R.id.textViewSubDescription);
        AppCompatImageView imageViewNews = (AppCompatImageView) viewBinding.getView(R.id.imageViewNews);
        AppCompatTextView textViewTotalLecture = (AppCompatTextView) viewBinding.getView(R.id.textViewTotalLecture);
        AppCompatTextView textViewTotalDuration = (AppCompatTextView) viewBinding.getView(R.id.textViewTotalDuration);
        ((LinearLayout) viewBinding.getView(R.id.linearLayoutVideoLecture)).setVisibility(View.GONE);

        textViewNewsHeading.setText(((VideoListItem) downloadItem.data).getTitle());


        // A null description hides the view. On API 24 (N) and later, fromHtml is called with
        // FROM_HTML_MODE_COMPACT, and earlier versions use the one-argument form.
        if (((VideoListItem) downloadItem.data).getDescription() != null) {
            textViewSubDescription.setVisibility(View.VISIBLE);
            textViewSubDescription.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml((((VideoListItem) downloadItem.data).getDescription()), Html.FROM_HTML_MODE_COMPACT): Html.fromHtml(((VideoListItem) downloadItem.data).getDescription()));
        } else {
            textViewSubDescription.setVisibility(View.GONE);
        }

        // The thumbnail is loaded through app.helpers.ComponentProvider with the fragment's
        // context and Glide's DiskCacheStrategy.DATA, then placed in imageViewNews.
        app.helpers.ComponentProvider.getComponent(fragment.getContext())
                .load(((VideoListItem) downloadItem.data).getThumbnail())
                .withTransform(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(imageViewNews);

        // isLive is an int flag; only the value 1 shows the badge, and 0 or any other value hides
        // it.
        if (((VideoListItem) downloadItem.data).isLive() == 1) {
            textViewLive.setVisibility(View.VISIBLE);
        } else {
            textViewLive.setVisibility(View.GONE);
        }


        // A new listener is created on each bind, so it holds the item currently bound to this
        // row.
        buttonWatch.setOnClickListener(new VideoItemClickListener(this, downloadItem, 0));
        // A null or empty pdfUrl hides the button; for example, "" gives GONE.
        if (((VideoListItem) downloadItem.data).getPdfUrl() != null && !((VideoListItem) downloadItem.data).getPdfUrl().isEmpty()) {
            button3.setVisibility(View.VISIBLE);
        } else {
            button3.setVisibility(View.GONE);
        }
        // The listener is set even when the button is hidden.
        button3.setOnClickListener(new VideoItemClickListener(this, downloadItem, 1));
    }
}
