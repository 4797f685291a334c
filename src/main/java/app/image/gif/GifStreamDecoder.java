/*
 * Checks that a stream holds a GIF and that animation is not switched off, then copies the whole
 * stream into a byte array, wraps it in a ByteBuffer and hands it to the ByteBuffer decoder given
 * at construction. The header parsers and the array pool are used only by handles; decode uses
 * only frameDecoder.
 */
package app.image.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reads an {@link InputStream} fully and decodes its bytes as an animated GIF.
 */
public class GifStreamDecoder implements ResourceDecoder {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> frameDecoder;
  public final ArrayPool arrayPool;

  public GifStreamDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> frameDecoder,
      ArrayPool arrayPool) {
    this.parsers = parsers;
    this.frameDecoder = frameDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options)
      throws IOException {
    // Short-circuits: when disableAnimation is true the stream is not read at all; otherwise only
    // a GIF type reported by the parsers gives true, so any other or unknown type gives false.
    return !options.get(GifOptions.disableAnimation)
        && ImageHeaderParserUtils.getType(
            parsers, (InputStream) source,
            arrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource decode(@NonNull Object source,
      int width, int height, @NonNull Options options)
      throws IOException {
    // The whole stream is held in memory; a read error gives null, and decode then returns null as
    // well.
    byte[] data = inputStreamToBytes((InputStream) source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    // Width and height are passed on unchanged, so any sizing happens in frameDecoder.
    return frameDecoder.decode(byteBuffer, width, height, options);
  }

  private static byte[] inputStreamToBytes(InputStream is) {
    // The stream is copied in chunks of at most 16384 bytes into an output buffer that starts at
    // the same capacity and grows as needed; for example a 40000-byte stream could arrive as reads
    // of 16384, 16384 and 7232 bytes before read returns -1.
    int bufferSize = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
    try {
      int nRead;
      byte[] data = new byte[bufferSize];
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      // Bytes already copied are dropped, so partial data is never passed to the decoder.
      return null;
    }

    return buffer.toByteArray();
  }
}
