/*
 * Makes Glide hand out ImageRequestBuilder instances instead of plain RequestBuilders. Builders
 * are created in the as override, and asBitmap, asDrawable, loadResource, loadUrl and load(String)
 * cast results the base builds through it. setRequestOptions converts any other options into
 * GlideOptions before the base stores them.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Makes sure the options handed to the base class are always GlideOptions.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options of any other type are copied into a new GlideOptions
        RequestOptions optionsToUse = options;

        // Options that are already GlideOptions skip the wrapping and are handed on unchanged.
        if (!(options instanceof GlideOptions)) {
            optionsToUse = new GlideOptions().apply(options);
        }

        super.setRequestOptions(optionsToUse);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadResource(@Nullable @DrawableRes @RawRes Integer id) {
        // The boxed id selects the load(Integer) overload; the cast only restates the type that
        // overload already returns.
        return (ImageRequestBuilder<Drawable>) this.asDrawable().load(id);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadUrl(@Nullable String path) {
        return (ImageRequestBuilder<Drawable>) this.asDrawable().load(path);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> TClass) {
        // Builds the subclass directly from the manager's glide and context. The base asBitmap and
        // asDrawable go through this method, which is why their casts hold.
        return new ImageRequestBuilder<>(glide, this, TClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        // Sets the model the same way ImageRequestBuilder.load(String) does. A null string
        // is stored as the model.
        return asDrawable().load(string);
    }
}
