package util.pool;

/**
 * A helper object that tries to detect cases where a resource has been acquired from a pool when it
 * is already present in that pool.
 */
public abstract class ReleaseGuard {
  /**
   * Package-private, so only classes in util.pool can extend this.
   */
  ReleaseGuard() {
  }

  /**
   * Throws if the guarded object is currently released.
   */
  public abstract void release();

  public static class ReleaseGuardImpl extends ReleaseGuard {

    /**
     * Volatile so a flag written on one thread is seen by release() called on another.
     */
    public volatile boolean released;

    public ReleaseGuardImpl() {
    }

    @Override
    public void release() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }

  }
}
