package app.image.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Wraps the next frame of a GIF decoder in a bitmap resource backed by the bitmap pool.
 */
public final class BitmapFrameDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;

  public BitmapFrameDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) {
    // Accepts every source; decode casts it to GifDecoder, so anything else throws ClassCastException
    // there.
    return true;
  }

  @Override
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull Options options) {
    return BitmapResource.obtain(((GifDecoder) source).getNextFrame(), bitmapPool);
  }
}
