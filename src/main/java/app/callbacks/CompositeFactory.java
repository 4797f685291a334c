/*
 * Bundles several single-method callbacks behind one class, with six shared instances that differ
 * only in kind. Only e(Bundle) reads kind: kind 2 rebuilds a b5.m_2 from three integer bundle
 * entries, and every other kind wraps the bundle in z0_2. The remaining methods behave the same
 * for every instance: they read a long from a cursor, return a one-element s5.w_2 array, pass Uri
 * and JSON work to helper classes, or take a tab and position.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import b5.z0_2;

import com.ralverix.app.ui.UniversityActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.Map;

public final class CompositeFactory implements com.google.android.material.tabs.c_2.b_2, x4.q_2.b_2, b5.g_2.a_2,
        i5.o_2, l9.a_2.a_3 {

    public static final CompositeFactory KIND_0 = new CompositeFactory(0);

    public static final CompositeFactory KIND_1 = new CompositeFactory(1);

    public static final CompositeFactory KIND_2 = new CompositeFactory(2);

    public static final CompositeFactory KIND_3 = new CompositeFactory(3);

    public static final CompositeFactory KIND_4 = new CompositeFactory(4);

    public static final CompositeFactory KIND_5 = new CompositeFactory(5);
    public final int kind;

    public CompositeFactory(int paramInt) {
        this.kind = paramInt;
    }

    @Override
    public b5.g_2 e(Bundle paramBundle) {
        try {
            switch (kind) {
                case 2:
                    // Each key comes from b5.m_2.a with index 0, 1 or 2, and a missing entry reads
                    // as 0, so an empty bundle yields b5.m_2(0, 0, 0).
                    int field0 = paramBundle.getInt(b5.m_2.a(0), 0);
                    int field1 = paramBundle.getInt(b5.m_2.a(1), 0);
                    int field2 = paramBundle.getInt(b5.m_2.a(2), 0);
                    return new b5.m_2(field0, field1, field2);
                default:
                    return new z0_2(paramBundle);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unwrapped through sneakyThrow; the
            // throw keyword only gives Java a statement that ends this path.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        m4.b_2 encoding = x4.q_2.g;
        long l = 0L;
        // Only the first row's first column is read, boxed as a Long; an empty cursor yields 0 and
        // any later rows are ignored.
        if (cursor.moveToNext())
            l = cursor.getLong(0);
        return l;
    }

    @Override
    public i5.j_2[] c() {
        s5.w_2[] arrayOfW_2 = new s5.w_2[1];
        arrayOfW_2[0] = new s5.w_2();
        return arrayOfW_2;
    }

    @Override
    public void d(TabLayout.g_2 tab, int i) {
        int defaultPosition = UniversityActivity.DEFAULT_POSITION;
    }

    @Override
    public i5.j_2[] f(Uri uri, Map paramMap) {
        return i5.n_2.a(this, uri, paramMap);
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        return l9.a_2.b(reader);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
