/*
 * Binds a home-screen banner row from a HomeDataMain item: it loads the item's image URL into the
 * row's image view and attaches click handlers to the share button and the image. The row layout
 * comes from NewCoursesItem.
 */
package app.ui.home;

import androidx.appcompat.widget.AppCompatImageView;

import com.idanatz.oneadapter.ViewBindingBase;
import app.helpers.ComponentProvider;
import app.helpers.ImageRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.carousel.HomeDataMain;
import com.ralverix.app.ui.home.HomeFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;

import java.util.Objects;

public class HomeBannerBinder extends BaseBinder {

    public final HomeFragment homeFragment;

    public HomeBannerBinder(HomeFragment homeFragment) {

        this.homeFragment = homeFragment;

    }


    @Override
    public ItemSpec createSpec() {
        return new NewCoursesItem(this);
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase baseBinding) {


        AppCompatImageView imageView = (AppCompatImageView) baseBinding.getView(R.id.imageView);
        FloatingActionButton fabShare = (FloatingActionButton) baseBinding.getView(R.id.fabShare);

        // The request uses the fragment's context, so bind must run while the fragment is
        // attached; AUTOMATIC lets the loader choose how to disk-cache the remote image.
        BaseRequestOptions<?> loadImage = ComponentProvider.getComponent(this.homeFragment.requireContext())
                .load(((HomeDataMain) downloadItem.data).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Fails fast with NullPointerException if the request chain returned null.
        Objects.requireNonNull(loadImage);

        BaseRequestOptions<?> scaledImage = loadImage.fitCenter();
        // A scale-only transform, applied before into(). The cast requires the
        // options object to be an ImageRequestBuilder.
        ((ImageRequestBuilder) scaledImage).into(imageView);

        // The share button's handler gets only this binder, while the image's handler also gets
        // the clicked item.
        fabShare.setOnClickListener(new app.callbacks.ClickHandler(this));
        imageView.setOnClickListener(new ClickHandler(this, downloadItem));

    }


}
