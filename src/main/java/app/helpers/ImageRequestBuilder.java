/*
 * Narrows the return type of Glide's fluent RequestBuilder calls so that chains stay typed as
 * ImageRequestBuilder. Each override calls the base method and casts its result. The cast holds
 * only while the base returns an object whose runtime class is this one; otherwise a
 * ClassCastException is thrown at the call. Instances come from ImageRequestManager.as, which
 * supplies this constructor's four arguments.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean df) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(df);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // A null listener is ignored. The list is created only on the first non-null listener, so it
        // stays null until then, and duplicates are appended again.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Merges the given options into this builder's options; a setting given here replaces the same
     * setting made earlier.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * An int argument boxes to Integer, and this overload wins over load(Object) because it is
     * more specific.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * ImageRequestManager.loadUrl and load(String) both end up in this overload.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> Class) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(Class);
    }


    /**
     * withTransform below makes the same base call.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(
            @NonNull DownsampleStrategy requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * Width and height are in pixels and fix the size the image is loaded at.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (ImageRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    /**
     * The Priority value orders this load against the others Glide has queued.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority precision) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(precision);
    }

    /**
     * Stores the value for the option; the generic Y ties the value's type to the option's type.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y transformationVar) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, transformationVar);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key KeystoreHash) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(KeystoreHash);
    }

    /**
     * Passing true bypasses Glide's memory cache for this load.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean setting) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(setting);
    }

    /**
     * Applies a Bitmap transformation to the decoded image.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * The arguments go straight to the base. ImageRequestManager.as passes its own glide and
     * context along with the wanted transcode class.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The cast relies on the base clone keeping this runtime class, as Object.clone does, so
     * copies stay ImageRequestBuilders.
     */
    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Takes a DiskCacheStrategy, not a Transformation, and changes only the disk cache setting.
     */
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType>
    withTransform(@NonNull DiskCacheStrategy requestOptions) {
        // Same call as diskCacheStrategy, but typed to keep TranscodeType for the caller.
        return (ImageRequestBuilder) super.diskCacheStrategy(requestOptions);
    }

    /**
     * The drawable resource is shown when the load fails.
     */
    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> error(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.error(id);
    }


    /**
     * The drawable resource is shown while the load is in progress.
     */
    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(id);
    }
}
