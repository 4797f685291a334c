/*
 * Groups coroutine plumbing with download helpers. runWithContext and launch merge a coroutine
 * context and then pick how to start a block: on the calling thread, under another dispatcher,
 * lazily, or through an intercepted continuation. toFailure and throwIfFailure convert between
 * thrown throwables and the Result.Failure values used on those paths. mapThrowable turns an
 * exception into an Error code by running its message through mapErrorCode, and logLong writes
 * long text to the Android log in bounded pieces. The remaining helpers start, stop or poll groups
 * of od.a_2 objects and interleave two strings.
 */
package app.callbacks;

import android.util.Log;

import app.course.ui.TextUtils2;
import text.h_2;
import text.l_2;
import fg.AbstractCoroutine;
import fg.CoroutineContextKt;
import fg.CoroutineDispatcher;
import fg.CoroutineScope;
import fg.DispatchedCoroutine;
import fg.Dispatchers;
import fg.Job;
import fg.LazyStandaloneCoroutine;
import fg.StandaloneCoroutine;
import fg.UndispatchedCoroutine;
import kf.Result;
import kf.Unit;
import kg.ScopeCoroutine;
import kg.ThreadContextKt;
import ma.Intrinsics;
import nf.Continuation;
import nf.ContinuationInterceptor;
import nf.CoroutineContext;
import nf.EmptyCoroutineContext;
import od.a_2;
import of.CoroutineSingletons;
import vf.Function2;
import wf.TypeIntrinsics;
import xc.Error;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class DownloadUtils {
    public static final <T> Object runWithContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> completion) {
        // The caller's context is the base, and the requested context is layered on top. Which
        // route is taken, plus or CoroutineContextKt.a, depends on CoroutineContextKt.b(context).
        CoroutineContext oldContext = completion.getContext();

        CoroutineContext newContext;
        if (!CoroutineContextKt.b(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoroutineContextKt.a(oldContext, context, false);
        }

        // Runs before any coroutine is created, so a block is never started when the merged
        // context fails MiscUtils.ensureActive.
        MiscUtils.ensureActive(newContext);
        Object result;

        // Identity comparison: when the merge produced the very same context object, the block
        // starts right away in a ScopeCoroutine on the current thread.
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine(newContext, completion);
            result = DownloadVideoFragment.startUndispatched(coroutine, coroutine, block);
        } else {
            int interceptorKeyId = ContinuationInterceptor.i0;
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.a;
            // Equal interceptors on both contexts keep the block on the current thread in an
            // UndispatchedCoroutine. Differing ones send it through a DispatchedCoroutine started
            // with resumeSafely, whose outcome is read back from V().
            if (Intrinsics.a(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                UndispatchedCoroutine coroutine = new UndispatchedCoroutine(newContext, completion);
                Object threadContextElements = ThreadContextKt.b(newContext, null);
                try {
                    result = DownloadVideoFragment.startUndispatched(coroutine, coroutine, block);
                } finally {
                    // The value returned by ThreadContextKt.b is handed back to ThreadContextKt.a
                    // here, so that pairing completes even when the block throws.
                    ThreadContextKt.a(newContext, threadContextElements);
                }
            } else {
                DispatchedCoroutine coroutine = new DispatchedCoroutine(newContext, completion);
                TextUtils2.resumeSafely(block, coroutine, coroutine, null, 4);
                result = coroutine.V();
            }
        }
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other value is
        // the block's finished result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.e(completion, "frame");
        }

        return result;
    }
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int i, Object obj) {
        // Bit 0 of i replaces context with EmptyCoroutineContext.a and bit 1 replaces start with
        // 1, whatever was passed; with i = 3 both arguments are overridden.
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.a;
        }
        if ((i & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = CoroutineContextKt.a(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.a;
        // A merged context that is not Dispatchers.a itself and carries no ContinuationInterceptor
        // gets Dispatchers.a added, so the coroutine never runs without one.
        if (newContext != defaultDispatcher) {
            int interceptorKeyId = ContinuationInterceptor.i0;
            if (newContext.get(ContinuationInterceptor.Key.a) == null) {
                newContext = newContext.plus(defaultDispatcher);
            }
        }
        AbstractCoroutine coroutine;
        r.b_2.m(start);
        // Start mode 2 stores the block inside a LazyStandaloneCoroutine; every other mode uses a
        // StandaloneCoroutine and leaves the block to the switch below.
        if (start == 2) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        Object result;
        // Dispatches on the ordinal of the start mode
        switch (r.b_2.k(start)) {
            case 0:
                // Case 0 starts the block through resumeSafely, the same route runWithContext uses
                // when the interceptor changes.
                TextUtils2.resumeSafely(block, coroutine, coroutine, null, 4);
                break;
            case 1:
                // Case 1 starts nothing here.
                break;
            case 2:
                Intrinsics.e(block, "<this>");
                // Case 2 builds a fresh continuation for the block, passes it through the
                // context's interceptor and resumes it with Unit.a to begin running.
                CoroutineFactory.intercepted(CoroutineFactory.createUnintercepted(block, coroutine, coroutine)).resumeWith(Unit.a);
                break;
            case 3:
                try {
                    CoroutineContext context2 = coroutine.c;
                    Object oldValue = ThreadContextKt.b(context2, null);
                    try {
                        // Case 3 runs the block synchronously on the calling thread. A thrown
                        // error becomes a Result.Failure through toFailure instead of escaping
                        // launch.
                        TypeIntrinsics.a(block, 2);
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        ThreadContextKt.a(context2, oldValue);
                    }
                } catch (Throwable th) {
                    result = toFailure(th);
                }
                // A suspended block resumes the coroutine on its own later, so only a finished
                // result or a failure is delivered here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    coroutine.resumeWith(result);
                    break;
                } else {
                    break;
                }
            default:
                throw new d9.m_2();
        }
        return coroutine;
    }
    public static final void logLong(int type, String str, Throwable th) {
        // Priority 5 (Log.WARN) is used only for type 5; every other type logs at 3 (Log.DEBUG).
        int i = 5;

        if (type != 5) {
            i = 3;
        }
        if (th != null) {
            // The stack trace follows the message after a newline, so it is split and chunked like
            // the rest of the text.
            str = androidx.appcompat.widget.a_2.a(str, "\n").append(Log.getStackTraceString(th)).toString();
        }

        int length = str.length();
        int start = 0;
        // An empty string logs nothing. Each pass handles one line, and a -1 from l_2.J makes the
        // rest of the string the last line.
        while (start < length) {
            int lineEnd = l_2.J(str, '\n', start, false, 4);

            if (lineEnd == -1) {
                lineEnd = length;
            }

            // Log lines are split into chunks of at most 4000 characters
            while (true) {
                // A 9000-character line prints as [0,4000), [4000,8000) and [8000,9000). Start
                // then jumps to 9001, past the newline, which is never printed itself.
                int min = Math.min(lineEnd, start + 4000);
                String substring = str.substring(start, min);
                Intrinsics.b(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Every chunk uses the tag OkHttp.
                Log.println(i, "OkHttp", substring);
                if (min >= lineEnd) {
                    start = min + 1;
                    break;
                }
                start = min;
            }
        }
    }
    /**
     * Wraps the throwable in a Result.Failure, the value launch hands to resumeWith when a
     * directly run block throws.
     */
    public static final Object toFailure(Throwable th) {
        Intrinsics.e(th, "exception");
        return new Result.Failure(th);
    }
    /**
     * Tests run top to bottom and the first match decides, so a message that satisfies several
     * tests gets the earliest one's code. A null or empty message is UNKNOWN before any test runs,
     * and a message that no test matches is also UNKNOWN.
     */
    public static final Error mapErrorCode(String message) {

        if (message == null ||message.length() == 0) {
            return Error.UNKNOWN;
        }


        if (h_2.u(message, "request_with_file_path_already_exist", true) ||
                l_2.C(message, "UNIQUE constraint failed: requests._file (code 2067)", true)) {
            return Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST;

        }

        if (l_2.E(message, "UNIQUE constraint failed: requests._id", false, 2)) {
            return Error.REQUEST_WITH_ID_ALREADY_EXIST;

        }


        if (l_2.C(message, "empty_response_body", true)) {
            return Error.EMPTY_RESPONSE_FROM_SERVER;

        }


        if (h_2.u(message, "FNC", true) ||
                h_2.u(message, "open failed: ENOENT (No such file or directory)", true)) {
            return Error.FILE_NOT_CREATED;

        }
        if (l_2.C(message, "recvfrom failed: ETIMEDOUT (Connection timed out)", true)
                || l_2.C(message, "timeout", true)
                || l_2.C(message, "Software caused connection abort", true)
                || l_2.C(message, "Read timed out at", true)) {
            return Error.CONNECTION_TIMED_OUT;


        }

        if (h_2.u(message, "java.io.IOException: 404", true) ||
                l_2.E(message, "No address associated with hostname", false, 2)) {
            return Error.HTTP_NOT_FOUND;


        }

        if (l_2.E(message, "Unable to resolve host", false, 2)) {
            return Error.UNKNOWN_HOST;


        }

        if (h_2.u(message, "open failed: EACCES (Permission denied)", true)) {
            return Error.WRITE_PERMISSION_DENIED;

        }

        if (h_2.u(message, "write failed: ENOSPC (No space left on device)", true) ||
                h_2.u(message, "database or disk is full (code 13)", true)) {
            return Error.NO_STORAGE_SPACE;


        }

        if (h_2.u(message, "UNIQUE constraint failed: requests._id (code 1555)", true)) {
            return Error.REQUEST_ALREADY_EXIST;


        }

        if (h_2.u(message, "fetch download not found", true)) {
            return Error.DOWNLOAD_NOT_FOUND;


        }

        if (h_2.u(message, "Fetch data base error", true)) {
            return Error.FETCH_DATABASE_ERROR;

        }

        if (l_2.C(message, "request_not_successful", true) ||
                l_2.C(message, "Failed to connect", true)) {
            return Error.REQUEST_NOT_SUCCESSFUL;


        }

        if (l_2.C(message, "invalid content hash", true)) {
            return Error.INVALID_CONTENT_HASH;


        }

        // An incomplete download is reported as UNKNOWN_IO_ERROR, the same code mapThrowable gives
        // an unmatched IOException.
        if (l_2.C(message, "download_incomplete", true)) {
            return Error.UNKNOWN_IO_ERROR;


        }

        if (l_2.C(message, "failed_to_update_request", true)) {
            return Error.FAILED_TO_UPDATE_REQUEST;


        }

        if (l_2.C(message, "failed_to_add_completed_download", true)) {
            return Error.FAILED_TO_ADD_COMPLETED_DOWNLOAD;


        }

        if (l_2.C(message, "fetch_file_server_invalid_response_type", true)) {
            return Error.FETCH_FILE_SERVER_INVALID_RESPONSE;


        }

        if (l_2.C(message, "request_does_not_exist", true)) {
            return Error.REQUEST_DOES_NOT_EXIST;


        }

        if (l_2.C(message, "no_network_connection", true)) {
            return Error.NO_NETWORK_CONNECTION;


        }

        if (l_2.C(message, "file_not_found", true)) {
            return Error.FILE_NOT_FOUND;


        }

        if (l_2.C(message, "fetch_file_server_url_invalid", true)) {
            return Error.FETCH_FILE_SERVER_URL_INVALID;


        }

        if (l_2.C(message, "request_list_not_distinct", true)) {
            return Error.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;


        }

        if (l_2.C(message, "enqueue_not_successful", true)) {
            return Error.ENQUEUE_NOT_SUCCESSFUL;


        }

        if (l_2.C(message, "cannot rename file associated with incomplete download", true)) {
            return Error.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;


        }

        if (l_2.C(message, "file_cannot_be_renamed", true)) {
            return Error.FAILED_TO_RENAME_FILE;


        }

        if (l_2.C(message, "file_allocation_error", true)) {
            return Error.FILE_ALLOCATION_FAILED;


        }

        if (l_2.C(message, "Cleartext HTTP traffic to", true)) {
            return Error.HTTP_CONNECTION_NOT_ALLOWED;

        }

        return Error.UNKNOWN;
    }


    public static final Error mapThrowable(Throwable th) {
        String errorMessage;
        String message = th.getMessage();
        // A missing message becomes the empty string, so mapErrorCode always receives non-null
        // text.
        if (message == null) {
            errorMessage = "";
        } else {
            errorMessage = message;
        }
        if (th instanceof SocketTimeoutException) {
            // A socket timeout with no message is given the text timeout before mapErrorCode sees
            // it.
            if (errorMessage.length() == 0) {
                errorMessage = "timeout";
            }
        }
        Error fetchErrorCode = mapErrorCode(errorMessage);
        Error fetchError;
        // Fallbacks apply only when the message gave UNKNOWN: a socket timeout becomes
        // CONNECTION_TIMED_OUT, another IOException becomes UNKNOWN_IO_ERROR, and any other
        // throwable stays UNKNOWN. A code matched from the message is never overridden.
        if (fetchErrorCode == Error.UNKNOWN && (th instanceof SocketTimeoutException)) {
            fetchError = Error.CONNECTION_TIMED_OUT;
        } else if (fetchErrorCode != Error.UNKNOWN || !(th instanceof IOException)) {
            fetchError = fetchErrorCode;
        } else {
            fetchError = Error.UNKNOWN_IO_ERROR;
        }
        return fetchError;
    }

    /**
     * Stops at the first running member; an empty argument list returns false.
     */
    public static boolean anyRunning(a_2... threads) {
        for (a_2 a2 : threads) {
            if (a2.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * str1 must be as long as str2 or one character longer, otherwise IllegalArgumentException is
     * thrown. Characters alternate starting with str1: "ace" and "bd" give "abcde", while "ab" and
     * "abc" throw because the difference is -1.
     */
    public static String interleave(String str1, String str2) {
        int de = str1.length() - str2.length();
        if (0 > de || de > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(str1.length() + str2.length());
        for (int i = 0; i < str1.length(); i++) {
            stringBuilder.append(str1.charAt(i));
            if (str2.length() > i) {
                stringBuilder.append(str2.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Members start in argument order; if one throws, the ones after it are not started.
     */
    public static void startAll(a_2... threads) {
        for (a_2 a2 : threads) {
            a2.start();
        }
    }

    /**
     * Members stop in argument order; if one throws, the ones after it are not stopped.
     */
    public static void stopAll(a_2... threads) {
        for (a_2 a2 : threads) {
            a2.stop();
        }
    }

    /**
     * A Result.Failure has its stored throwable a_5 thrown unwrapped; every other value, including
     * a normal result, returns without effect.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).a_5);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
