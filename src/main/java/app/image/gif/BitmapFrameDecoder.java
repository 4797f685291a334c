package app.image.gif;

import androidx.annotation.NonNull;

import app.engine.w_2;

/**
 * Wraps the next frame of a GIF decoder in a bitmap resource backed by the bitmap pool.
 */
public final class BitmapFrameDecoder implements d0.f_2 {
  public final h0.c_2 bitmapPool;

  public BitmapFrameDecoder(h0.c_2 bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean b(@NonNull Object source, @NonNull d0.e_2 options) {
    // Accepts every source; a casts it to c0.a_2, so anything else throws ClassCastException
    // there.
    return true;
  }

  @Override
  public w_2 a(
      @NonNull Object source, int width, int height, @NonNull d0.e_2 options) {
    return n0.d_2.e(((c0.a_2) source).b(), bitmapPool);
  }
}
