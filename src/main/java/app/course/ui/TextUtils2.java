/*
 * Three unrelated static helpers: a guess at whether an okio buffer holds text, a start routine
 * for a suspend block, and a span setter that avoids stacking identical spans.
 */
package app.course.ui;

import android.text.Spannable;

import java.io.EOFException;

public class TextUtils2 {
    public static final boolean isProbablyUtf8(okio.Buffer buffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            okio.Buffer prefix = new okio.Buffer();
            // Copies at most the first 64 bytes and reads at most 16 code points, leaving buffer
            // itself unread. An empty buffer gives true. A non-whitespace control character such
            // as NUL gives false, while tab or newline pass. A multi-byte character cut off at the
            // copy's end raises EOFException and gives false.
            buffer.copyTo(prefix, 0L, Math.min(buffer.size(), 64L));
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int v = prefix.readUtf8CodePoint();
                if (Character.isISOControl(v) && !Character.isWhitespace(v)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    public static void resumeSafely(kotlin.jvm.functions.Function2 function2, Object obj, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 function1, int i) {
        try {
            // Starts function2 with obj as receiver and continuation as its completion. If
            // starting throws, the continuation is resumed with the failure and the error is still
            // rethrown.
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function2, obj, continuation)), kotlin.Unit.INSTANCE, null);
        } catch (Throwable th) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(th));
            throw th;
        }
    }

    public static void setUniqueSpan(Spannable spannable, Object obj, int i, int i2, int i3) {
        // Only spans of the same class with the same start, end and flags are removed, so repeated
        // calls leave one such span while overlapping spans stay.
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == i3) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, i3);
    }
}
