/*
 * Gives Glide's RequestOptions methods this subclass as their return type, so chained option calls
 * keep the GlideOptions type. Each override forwards to RequestOptions and casts the result back.
 * The cast holds because the superclass methods return the receiver itself or a clone of it, and
 * either keeps the runtime class GlideOptions.
 */
package app.helpers;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Declared final, so the covariant overrides here are the whole option surface for this type.
 */
public final class GlideOptions extends RequestOptions {
	@Override
	@CheckResult
	@NonNull
	public final GlideOptions priority(@NonNull Priority value) {
		return (GlideOptions) super.priority(value);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions centerCrop() {
		return (GlideOptions) super.centerCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions useAnimationPool(boolean flag) {
		return (GlideOptions) super.useAnimationPool(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions placeholder(@DrawableRes int resourceId) {
		return (GlideOptions) super.placeholder(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideOptions) super.downsample(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions fitCenter() {
		return (GlideOptions) super.fitCenter();
	}

	/**
	 * The first argument is the target width and the second the target height, both in pixels.
	 */
	@Override
	@CheckResult
	@NonNull
	public final GlideOptions override(int first, int second) {
		return (GlideOptions) super.override(first, second);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions error(@DrawableRes int resourceId) {
		return (GlideOptions) super.error(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
		// Copies the settings from the other options into this one and returns this same instance,
		// now typed as GlideOptions.
		return (GlideOptions) super.apply(other);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions centerInside() {
		return (GlideOptions) super.centerInside();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions decode(@NonNull Class<?> resourceClass) {
		return (GlideOptions) super.decode(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions signature(@NonNull Key key) {
		return (GlideOptions) super.signature(key);
	}

	@Override
	@CheckResult
	@NonNull
	public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
		return (GlideOptions) super.set(option, value);
	}

	@Override
	@CheckResult
	public final GlideOptions clone() {
		// The copy has the same runtime class, which is what lets the result be cast back to
		// GlideOptions.
		return (GlideOptions) super.clone();
	}

	@Override
	@NonNull
	public final GlideOptions autoClone() {
		// After this, a change made through a locked instance is applied to a fresh copy, leaving
		// the original unchanged.
		return (GlideOptions) super.autoClone();
	}

	@Override
	@NonNull
	public final GlideOptions lock() {
		// Locking freezes these options, so a later change throws unless autoClone was set.
		return (GlideOptions) super.lock();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions skipMemoryCache(boolean flag) {
		return (GlideOptions) super.skipMemoryCache(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideOptions) super.transform(transformation);
	}

	/**
	 * Behaves like apply but has a different name, so it does not override the superclass method.
	 */
	@CheckResult
	@NonNull
	public final GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
		return (GlideOptions) super.apply(options);
	}
}
