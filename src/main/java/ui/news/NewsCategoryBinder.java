/*
 * Fills one row of the category list from a CategoryItem. The title view gets the category name,
 * and the image view gets the picture at the category's image URL with automatic disk caching and
 * a center crop. createSpec pairs this binder with NewsCategoryItemSpec, which supplies the
 * layout_news layout that holds the two ids read here.
 */
package ui.news;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.news.CategoryItem;
import com.ralverix.app.ui.news.NewsCategoryFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers.ComponentProvider;
import com.bumptech.glide.RequestBuilder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

public class NewsCategoryBinder extends BaseBinder {

    public final NewsCategoryFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new NewsCategoryItemSpec(this);
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase holder) {
        final AppCompatTextView titleTextView = (AppCompatTextView) holder.getView(R.id.textViewTitle);
        final AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.imageViewCategory);
        // The image request is cast to RequestBuilder before centerCrop, so the picture is scaled
        // to fill the image view and the overflow is cut off rather than letterboxed.
        titleTextView.setText(((CategoryItem) item.data).getName());
        ((RequestBuilder) ComponentProvider.getComponent(fragment.getContext()).load(((CategoryItem) item.data).getImgUrl()).withTransform(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()).into(imageView);
    }

    public NewsCategoryBinder(NewsCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
