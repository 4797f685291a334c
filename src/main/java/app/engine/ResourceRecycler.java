package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Recycles resources, posting to the main thread when a recycle is already in progress
 * so that recycling never recurses.
 */
public class ResourceRecycler {

    public boolean recycling;
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new RecycleCallback());

    /**
     * A recycle triggered from inside resource.recycle() on the same thread re-enters this
     * synchronized method and finds recycling set. It is posted to the main thread instead of
     * recursing.
     */
    public synchronized void recycle(Resource<?> resource) {
        if (recycling) {
            // The value 1 must match the what checked in RecycleCallback.
            handler.obtainMessage(/* MSG_RECYCLE_RESOURCE= */ 1, resource).sendToTarget();
        } else {
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == /* MSG_RECYCLE_RESOURCE= */ 1) {
                Resource<?> resource = (Resource<?>) message.obj;
                resource.recycle();
                return true;
            }
            return false;
        }
    }
}
