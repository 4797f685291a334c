/*
 * Fills one video row from a DataItem. The heading gets the snippet title, the sub-description
 * gets the snippet description, and the image view gets the high-quality thumbnail URL with
 * automatic disk caching. createSpec pairs the binder with YoutubeItemSpec. That spec reuses the
 * item_news layout, so all three ids read here must exist in that layout.
 */
package ui.news;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.youtubeVideo.DataItem;
import com.ralverix.app.ui.news.YoutubeVideoFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers.ComponentProvider;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

public class YoutubeBinder extends BaseBinder {

    public final YoutubeVideoFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new YoutubeItemSpec(this);
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase holder) {
        final AppCompatTextView newsHeading = (AppCompatTextView) holder.getView(R.id.textViewNewsHeading);
        final AppCompatTextView newsSubDescription = (AppCompatTextView) holder.getView(R.id.textViewSubDescription);
        final AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.imageViewNews);
        newsHeading.setText(((DataItem) item.data).getSnippet().getTitle());
        newsSubDescription.setText(((DataItem) item.data).getSnippet().getDescription());
        // The chain getSnippet().getThumbnails().getHigh() throws NullPointerException at bind
        // time if any of those steps returns null.
        ComponentProvider.getComponent(fragment.getContext()).load(((DataItem) item.data).getSnippet().getThumbnails().getHigh().getUrl())
                .withTransform(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public YoutubeBinder(YoutubeVideoFragment fragment) {
        this.fragment = fragment;
    }
}
