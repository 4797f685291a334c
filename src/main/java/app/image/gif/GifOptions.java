package app.image.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/** Options for decoding animated GIFs. */
public final class GifOptions {

  /**
   * Used when an options set holds no value for this key.
   */
  public static final Option<DecodeFormat> decodeFormat =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          /*defaultValue=*/ DecodeFormat.PREFER_ARGB_8888);

  /**
   * When {@code true}, {@link GifStreamDecoder} does not handle the stream.
   *
   * <p>Defaults to {@code false}.
   */
  public static final Option<Boolean> disableAnimation =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
          /*defaultValue=*/ false);
}
