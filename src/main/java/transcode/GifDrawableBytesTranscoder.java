package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buffer.ByteArrayResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import app.util.BufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable} into
 * byte arrays by obtaining the original bytes of the GIF from the {@link
 * GifDrawable}.
 */
public class GifDrawableBytesTranscoder
    implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                    @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    // A read-only view gives this method its own position and limit, so the decoder's buffer is
    // left untouched.
    ByteBuffer byteBuffer = gifData.state.frameLoader.decoder.getData().asReadOnlyBuffer();

    int size = BufferUtil.SIZE;
    BufferUtil.ArraySlice slice;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      slice = new BufferUtil.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
    } else {
      slice = null;
    }

    byte[] bytes;
    if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
      bytes = byteBuffer.array();
    } else {
      // Copy the whole buffer when its backing array can't be used as is
      ByteBuffer copySource = byteBuffer.asReadOnlyBuffer();
      // Starting at 0 copies the whole buffer up to its limit, whatever the view's position. The
      // Buffer cast keeps the call on Buffer.position.
      bytes = new byte[copySource.limit()];
      ((Buffer) copySource).position(0);
      copySource.get(bytes);
    }
    return new ByteArrayResource(bytes);
  }
}
