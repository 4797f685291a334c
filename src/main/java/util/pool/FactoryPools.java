package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
    // SynchronizedPool lets acquire and release run from several threads. Size is the most
    // instances kept once released; size must be above zero or the pool constructor throws.
    return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter) NO_OP_RESETTER);
  }

  /**
   * Allows classes to reset and prepare obtained instances to be reused via {@link
   * Pools.Pool#acquire()}.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * Creates new instances of objects that can be pooled.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * Manages creating and preparing new objects to be pooled using a {@link Factory} and {@link
   * Resetter}. Delegates actual pooling to another {@link Pools.Pool}.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    @NonNull
    public final Pools.Pool<T> pool;
    @NonNull
    public final Factory<T> factory;
    @NonNull
    public final Resetter<T> resetter;

    public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // The wrapped pool returns null when empty. In that case a new instance comes from the
      // factory, so acquire returns null only if the factory does.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // The cast assumes every Poolable returns a ReleaseGuardImpl from getReleaseGuard(); any
      // other guard type fails here with ClassCastException. Clearing the flag lets the guard's
      // release() pass while the object is in use.
      if (result instanceof Poolable) {
        ((ReleaseGuard.ReleaseGuardImpl) ((Poolable) result).getReleaseGuard()).released = false;
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The flag is set before the resetter runs and before the instance goes back to the pool.
      // From here on, the guard's release() throws.
      if (instance instanceof Poolable) {
        ((ReleaseGuard.ReleaseGuardImpl) ((Poolable) instance).getReleaseGuard()).released = true;
      }
      // Resetting happens before pooling, so an instance sitting in the pool is always already
      // reset.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * Interface for objects that want to make sure they are not acquired from a pool when already
   * present in that pool.
   */
  public interface Poolable {
    /**
     * Returns the {@link ReleaseGuard} associated with this {@link Poolable}.
     */
    @NonNull
    ReleaseGuard getReleaseGuard();
  }

  /**
   * One shared no-op instance; create may cast it to any Resetter<T> because reset ignores its
   * argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

}
