package app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Shared executors for app threading.
 */
public final class AppExecutors {
    /** Post on the main thread handler. */
    public static final Executor MAIN_THREAD = new Executor() {
        public final Handler handler = new Handler(
                Looper.getMainLooper());
        @Override public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    };

    /** Run directly on the calling thread. */
    public static final Executor DIRECT = new Executor() {
        @Override public void execute(@NonNull Runnable command) {
            command.run();
        }
    };
}
