package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A no-op transcoder that returns the exact resource passed in.
 *
 * @param <Z> The type of the resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Holds no state, so this one shared instance can serve any resource type.
   */
  public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  /** {@inheritDoc} This implementation just returns its input. */
  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // Ownership stays with the caller. Nothing is copied or recycled.
    return toTranscode;
  }
}
