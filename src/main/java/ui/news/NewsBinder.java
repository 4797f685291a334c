/*
 * Fills one news row from an Article: the heading text gets the article title, and the image view
 * gets the picture at the article content's URL, loaded through the component from
 * ComponentProvider with automatic disk caching. createSpec pairs this binder with NewsItemSpec,
 * which supplies the item_news layout whose ids are read in bind.
 */
package ui.news;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.news.Article;
import com.ralverix.app.ui.news.NewsFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers.ComponentProvider;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

public class NewsBinder extends BaseBinder {

    public final NewsFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new NewsItemSpec(this);
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase holder) {
        final AppCompatTextView newsHeading = (AppCompatTextView) holder.getView(R.id.textViewNewsHeading);
        final AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.imageViewNews);
        // item.data is cast to Article, so an item holding any other type fails here with
        // ClassCastException.
        newsHeading.setText(((Article) item.data).getTitle());
        ComponentProvider.getComponent(fragment.getContext()).load(((Article) item.data).getContent().getUrl())
                .withTransform(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public NewsBinder(NewsFragment fragment) {
        this.fragment = fragment;
    }
}
