package app.course.ui;

import android.text.Spannable;

import java.io.EOFException;

public class TextUtils2 {
    /**
     * A heuristic check. It reads up to 16 values from a copied prefix. The first ISO control
     * character that is not whitespace gives false. Running out early, or passing all 16, gives
     * true. An EOFException also gives false.
     */
    public static final boolean isProbablyUtf8(dh.f_2 buffer) {
        ma.b_2.f(buffer, "$this$isProbablyUtf8");
        try {
            dh.f_2 prefix = new dh.f_2();
            buffer.f(prefix, 0L, l.b_2.g(buffer.c, 64L));
            for (int i = 0; i < 16; i++) {
                if (prefix.L()) {
                    return true;
                }
                int v = prefix.v();
                if (Character.isISOControl(v) && !Character.isWhitespace(v)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * On any throwable the continuation is resumed with it first, and then the throwable is
     * rethrown to the caller.
     */
    public static void resumeSafely(vf.p_2 function2, Object obj, nf.d_2 continuation, vf.l_2 function1, int i) {
        try {
            kg.e_2.a(l1.x_2.d(l1.x_2.c(function2, obj, continuation)), kf.k_2.a, null);
        } catch (Throwable th) {
            continuation.resumeWith(l1.g_2.b(th));
            throw th;
        }
    }

    /**
     * Before adding, this removes any span of the same class with exactly the same start, end and
     * flags, so repeated calls don't stack duplicates.
     */
    public static void setUniqueSpan(Spannable spannable, Object obj, int i, int i2, int i3) {
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == i3) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, i3);
    }
}
