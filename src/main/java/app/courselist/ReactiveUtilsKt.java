/*
 * Unrelated static helpers: setting a disposable at most once, ordering nullable values, building
 * a spinner from its name, and converting between completion values and results.
 */
package app.courselist;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.callbacks.DownloadUtils;
import app.coroutines.CompletedExceptionally;
import app.coroutines.CompletedWithHandler;
import app.coroutines.Continuation2;
import app.coroutines.ResultUtils;
import app.functional.UnaryFunction;
import app.rx.Disposable;
import app.rx.DisposableState;
import app.rx.ErrorReporter;
import app.rx.ProtocolError;
import app.spinner.PulseSpinner;
import app.spinner.RotatingCircleSpinner;
import app.spinner.SpinnerBase;
import app.spinner.ThreeBounceSpinner;

public class ReactiveUtilsKt {

    /**
     * Stores the disposable only while the reference is still null, and returns true. Otherwise it
     * disposes the new one and returns false. If the reference already holds DISPOSED, it refuses
     * quietly; any other held value is reported as a ProtocolError naming cls.
     */
    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable, Class<?> cls) {
        Objects.requireNonNull(disposable, "next is null");
        if (atomicReference.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        if (atomicReference.get() != DisposableState.DISPOSED){
            String name = cls.getName();
            ErrorReporter.report(new ProtocolError("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareNullable(T first, T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // The unchecked cast means values of unrelated types can throw ClassCastException inside
        // compareTo.
        return ((Comparable<Object>) first).compareTo(second);
    }

    /**
     * A null name throws NullPointerException. An unknown name, for example "WAVE", returns null.
     */
    public static SpinnerBase createSpinnerByName(String name) {
        SpinnerBase spinner = null;

        Objects.requireNonNull(name);
        switch (name) {
            case "THREE_BOUNCE":
                spinner = new ThreeBounceSpinner();
                break;
            case "PULSE":
                spinner = new PulseSpinner();
                break;
            case "ROTATING_CIRCLE":
                spinner = new RotatingCircleSpinner();
                break;
        }
        return spinner;
    }

    /**
     * A CompletedExceptionally becomes the failure that DownloadUtils.toFailure builds from its
     * cause, and any other value is returned unchanged. The continuation is not used.
     */
    public static final <T> Object unwrapResult(Object obj, Continuation2<? super T> continuation) {
        if (obj instanceof CompletedExceptionally){
            return DownloadUtils.toFailure(((CompletedExceptionally)obj).cause);
        }
        return obj;
    }

    public static final <T> Object wrapResult(Object obj, UnaryFunction<? super Throwable, Unit> handler) {
        Throwable exception = ResultUtils.exceptionOrNull(obj);
        // A failed result becomes a CompletedExceptionally. A success is wrapped with the handler
        // when one is given, and otherwise returned unchanged.
        return exception == null ? (handler != null ? new CompletedWithHandler(obj, handler) : obj) : new CompletedExceptionally(exception, false, 2);
    }
}
