package app.image.gif;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads the frames of an animated GIF one after another and passes each loaded frame
 * to the registered callbacks on the main thread.
 */
public class GifFrameScheduler {

  /**
   * Every message for this scheduler goes to this handler, so delivering frames and clearing
   * targets both run on the main thread.
   */
  public final Handler handler;

  /**
   * started gates scheduling, loading keeps at most one frame request in flight, and released
   * makes each later frame be cleared instead of shown.
   */
  public boolean started;
  public boolean loading;
  public boolean released;

  /**
   * Only handed on for clearing after a newer frame with a bitmap replaces it, so callbacks never
   * see the old target cleared first.
   */
  public FrameTarget current;

  /**
   * Holds a frame that finished while stopped; scheduleNextFrame delivers it before loading
   * another.
   */
  public FrameTarget next;

  public FrameTarget loadQueue;

  public final BitmapPool bitmapPool;
  public final GifDecoder gifDecoder;
  public RequestBuilder<Bitmap> requestBuilder;
  /**
   * Shown until the first loaded frame with a bitmap arrives; then it is passed to bitmapPool.d
   * and set to null.
   */
  public Bitmap firstFrame;
  public final RequestManager requestManager;
  public final List<FrameCallback> callbacks;

  public Transformation<Bitmap> transformation;

  public GifFrameScheduler(Glide glide, GifDecoder gifDecoder, int width, int height,
      Transformation<Bitmap> transformation, Bitmap firstFrame) {
    BitmapPool bitmapPool = glide.getBitmapPool();
    RequestManager requestManager = Glide.with(glide.getContext());

    RequestBuilder<Bitmap> requestBuilder =
        Glide.with(
                glide.getContext())
            .asBitmap()
            .apply(
                new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .useAnimationPool(true)
                    .skipMemoryCache(true)
                    .override(width, height));

    callbacks = new ArrayList<>();
    this.requestManager = requestManager;
    this.bitmapPool = bitmapPool;

    // The main looper runs handleMessage on the UI thread, and SystemClock.uptimeMillis is the
    // clock sendMessageAtTime uses for targetTime.
    handler = new Handler(Looper.getMainLooper(), new FrameMessageHandler());

    this.requestBuilder = requestBuilder;
    this.gifDecoder = gifDecoder;

    // Must run after requestBuilder is assigned, because it extends requestBuilder with the
    // transformation.
    setFrameTransformation(transformation, firstFrame);
  }

  /**
   * Returns the most recently loaded frame, or the first frame if no frame
   * has been loaded yet.
   */
  public Bitmap getCurrentFrame() {
    return current != null ? current.frame : firstFrame;
  }

  /**
   * Starts loading at most one frame, and only while started.
   */
  public final void scheduleNextFrame() {
    if (!started || loading) {
      return;
    }
    // A frame that finished loading while stopped is delivered before another one is loaded.
    if (next != null) {
      FrameTarget temp = next;
      next = null;
      onFrameReady(temp);
      return;
    }
    loading = true;

    // Get the delay before incrementing, otherwise we might change frames early.
    long targetTime = SystemClock.uptimeMillis() + gifDecoder.getNextDelay();
    gifDecoder.advance();

    loadQueue = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

    RequestBuilder<Bitmap> frameRequest = requestBuilder
        .apply(
            new RequestOptions()
            .signature(new ObjectKey(Math.random())))
        .load(gifDecoder);
    frameRequest.into(loadQueue);
  }

  /** Delivers loaded frames and clears released frame targets on the main thread. */
  public class FrameMessageHandler implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
      // what 1 delivers a loaded frame, what 2 passes a target to requestManager.clear, and any other
      // code returns false.
      if (msg.what == 1) {
        FrameTarget target = (FrameTarget) msg.obj;
        onFrameReady(target);
        return true;
      } else if (msg.what == 2) {
        FrameTarget target = (FrameTarget) msg.obj;
        requestManager.clear(target);
      }
      return false;
    }
  }

  // Visible for testing.
  @VisibleForTesting
  public void onFrameReady(FrameTarget frame) {
    // Cleared first so the scheduleNextFrame call at the end can start the next load.
    loading = false;
    if (released) {
      handler.obtainMessage(2, frame).sendToTarget();
      return;
    }

    if (!started) {
      next = frame;
      return;
    }

    // A target with no bitmap changes nothing shown, but the next load is still scheduled.
    if (frame.frame != null) {
      if (firstFrame != null) {
        bitmapPool.put(firstFrame);
        firstFrame = null;
      }
      FrameTarget previous = current;
      current = frame;
      // Callbacks are notified from the last registered to the first.
      int numCallbacks = callbacks.size();
      for (int i = numCallbacks - 1; i >= 0; i--) {
        FrameCallback cb = callbacks.get(i);
        cb.onFrameAvailable();
      }
      if (previous != null) {
        // The replaced frame is cleared through a later message, after every callback has been
        // told of the new one.
        handler.obtainMessage(2, previous).sendToTarget();
      }
    }

    // We just finished rendering a frame, we should trigger the next frame.
    scheduleNextFrame();
  }

  /**
   * A null transformation throws before any field changes; a null firstFrame throws after
   * transformation is already stored.
   */
  public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
    Objects.requireNonNull(transformation, "Argument must not be null");
    this.transformation = transformation;
    Objects.requireNonNull(firstFrame, "Argument must not be null");
    this.firstFrame = firstFrame;
    requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
  }

  public interface FrameCallback {
    void onFrameAvailable();
  }

  @VisibleForTesting
  public static class FrameTarget extends SimpleTarget<Bitmap> {
    public final Handler handler;
    public final int frameIndex;
    public final long targetTime;
    public Bitmap frame;

    public FrameTarget(Handler handler, int frameIndex, long targetTime) {
      this.handler = handler;
      this.frameIndex = frameIndex;
      this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      frame = (Bitmap) resource;
      Message msg = handler.obtainMessage(1, this);
      // A targetTime already past is delivered at once, so a load slower than the frame delay
      // shows immediately.
      handler.sendMessageAtTime(msg, targetTime);
    }
  }

}
