package m0;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that does not change the given resource.
 *
 * @param <T> The type of the resource that will not be transformed.
 */
public final class a_2<T> implements Transformation<T> {
  /**
   * One shared instance serves every resource type, since this transformation keeps no state.
   */
  public static final Transformation<?> b = new a_2<>();

  
  /**
   * Adds nothing to the key, because the output always equals the input.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

}
