package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable}s and {@link GifDrawable}s
 * into bytes by passing the underlying {@link Bitmap} or the gif resource to the given bitmap
 * and gif bytes transcoders.
 */
public final class DrawableBytesTranscoder implements
    ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                 @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                 @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  /**
   * Chooses the transcoder from the drawable's runtime class, checking BitmapDrawable first.
   */
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
                                    @NonNull Options options) {
    Drawable data = toTranscode.get();
    if (data instanceof BitmapDrawable) {
      // The drawable's bitmap gets a new resource tied to bitmapPool. toTranscode itself is not
      // handed to the bitmap transcoder.
      Resource<Bitmap> resource = BitmapResource.obtain(((BitmapDrawable) data).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(resource, options);
    } else if (data instanceof GifDrawable) {
      // The instanceof check above lets the same resource be passed on as a GifDrawable resource.
      return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
    } else {
      // We don't know how to convert this type.
      return null;
    }
  }
}
