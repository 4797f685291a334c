/*
 * A shared, stateless set of handlers, one class implementing several single-method callback
 * interfaces, with one instance per integer tag from 0 to 8. The tag is stored in variant and read
 * only by apply and e; every other method acts the same for every instance. apply either reads
 * transport contexts that have events from a SQLite database or turns an a0_2 value into UTF-8
 * bytes. e rebuilds either a q0_2 object or an i7.b_2 object from a Bundle. d reports a device
 * form-factor label from system features.
 */
package com.ralverix.app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.core.state.f_2;

import b5.g1_2;
import b5.g_2;
import b5.q0_2;

import i5.n_2;
import i5.o_2;

import callbacks.BundleReader;

import app.helpers.t_2;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import k9.a0_2;

import m4.b_2;
import m4.e_2;

import o6.j_2;

import s5.c_2;

import x4.q_2;

public final class ConfigVariant implements t_2, q_2.b_2, g_2.a_2, i5.g_2.a_2.a_3, o_2, j_2.a_2, va.g_2.a_2, e_2 {
    /**
     * Picks the branch in apply and e; the VARIANT_n constants below are built with n equal to
     * this value.
     */
    public final int variant;
    public static final ConfigVariant VARIANT_0 = new ConfigVariant(0);
    public static final ConfigVariant VARIANT_1 = new ConfigVariant(1);
    public static final ConfigVariant VARIANT_2 = new ConfigVariant(2);
    public static final ConfigVariant VARIANT_3 = new ConfigVariant(3);
    public static final ConfigVariant VARIANT_4 = new ConfigVariant(4);
    public static final ConfigVariant VARIANT_5 = new ConfigVariant(5);
    public static final ConfigVariant VARIANT_6 = new ConfigVariant(6);
    public static final ConfigVariant VARIANT_7 = new ConfigVariant(7);
    public static final ConfigVariant VARIANT_8 = new ConfigVariant(8);

    @Override
    public Object apply(Object target) {
        // Only tag 1 takes the database path; every other tag, including 0 and 2 to 8, falls to
        // the encoding branch.
        switch (this.variant) {
            case 1: {
                SQLiteDatabase database = (SQLiteDatabase) target;
                b_2 databaseHandle = q_2.g;
                // The join keeps only contexts referenced by at least one event, and DISTINCT
                // stops a context with many events from repeating; q_2.o maps the cursor rows
                // using f_2.d.
                return (List) q_2.o(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), f_2.d);
            }
            default: {
                // Any tag other than 1 expects target to be an a0_2, so another type fails with a
                // ClassCastException.
                return o9.a_2.b.h((a0_2) target).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public i5.j_2[] c() {
        return new i5.j_2[]{new c_2()};
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        int[] values = i5.g_2.a;
        // Loaded by name at run time, so a missing class gives ClassNotFoundException, a class
        // that is not an i5.j_2 gives ClassCastException, and one without a public no-argument
        // constructor gives NoSuchMethodException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(i5.j_2.class).getConstructor(new Class[0]);
    }

    @Override
    public void g(Object obj) {
        int i = RazorPayActivity.DEFAULT_CODE;
    }

    @Override
    public String d(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // The checks run in order and the first match wins: a device with both the television and
        // watch features gets "tv". Automotive counts only from API 23 and embedded only from API
        // 26, so an API 22 device reporting automotive gets "", the value also returned when no
        // feature matches.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    public ConfigVariant(int i) {
        this.variant = i;
    }

    @Override
    public i5.j_2[] f(Uri uri, Map map) {
        // Hands this instance and the arguments to n_2.a, which builds the result.
        return n_2.a(this, uri, map);
    }

    @Override
    public g_2 e(Bundle bundle) {
        // Tag 2 rebuilds a q0_2 through its builder; every other tag builds an i7.b_2 instead.
        switch (this.variant) {
            case 2:
                q0_2.b_2 builder = new q0_2.b_2();
                // Each key comes from q0_2.b with a fixed index, so reading works only with the
                // same index-to-field mapping used when the Bundle was written.
                builder.a = bundle.getCharSequence(q0_2.b(0));
                builder.b = bundle.getCharSequence(q0_2.b(1));
                builder.c = bundle.getCharSequence(q0_2.b(2));
                builder.d = bundle.getCharSequence(q0_2.b(3));
                builder.e = bundle.getCharSequence(q0_2.b(4));
                builder.f = bundle.getCharSequence(q0_2.b(5));
                builder.g = bundle.getCharSequence(q0_2.b(6));
                byte[] byteArray = bundle.getByteArray(q0_2.b(10));
                // Read only when the key exists, so an absent entry leaves k null rather than a
                // default number.
                Integer readInteger = bundle.containsKey(q0_2.b(29)) ? BundleReader.readInteger(29, bundle) : null;
                // The array is cloned so the built object does not share it with the Bundle; a
                // missing array stays null.
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = readInteger;
                builder.l = (Uri) bundle.getParcelable(q0_2.b(11));
                builder.w = bundle.getCharSequence(q0_2.b(22));
                builder.x = bundle.getCharSequence(q0_2.b(23));
                builder.y = bundle.getCharSequence(q0_2.b(24));
                builder.B = bundle.getCharSequence(q0_2.b(27));
                builder.C = bundle.getCharSequence(q0_2.b(28));
                builder.D = bundle.getCharSequence(q0_2.b(30));
                builder.E = bundle.getBundle(q0_2.b(1000));
                // Both the presence check and the null check guard the nested Bundle; if either
                // fails, h is left unset.
                if (bundle.containsKey(q0_2.b(8))) {
                    Bundle bundle2 = bundle.getBundle(q0_2.b(8));
                    if (bundle2 != null) {
                        builder.h = (g1_2) ((androidx.constraintlayout.core.state.g_2) g1_2.a).e(bundle2);
                    }
                }
                if (bundle.containsKey(q0_2.b(9))) {
                    Bundle bundle3 = bundle.getBundle(q0_2.b(9));
                    if (bundle3 != null) {
                        builder.i = (g1_2) ((androidx.constraintlayout.core.state.g_2) g1_2.a).e(bundle3);
                    }
                }
                // Each optional integer is set only when its key exists, so absent entries keep
                // the builder's own default.
                if (bundle.containsKey(q0_2.b(12))) {
                    builder.m = BundleReader.readInteger(12, bundle);
                }
                if (bundle.containsKey(q0_2.b(13))) {
                    builder.n = BundleReader.readInteger(13, bundle);
                }
                if (bundle.containsKey(q0_2.b(14))) {
                    builder.o = BundleReader.readInteger(14, bundle);
                }
                if (bundle.containsKey(q0_2.b(15))) {
                    builder.p = bundle.getBoolean(q0_2.b(15));
                }
                if (bundle.containsKey(q0_2.b(16))) {
                    builder.q = BundleReader.readInteger(16, bundle);
                }
                if (bundle.containsKey(q0_2.b(17))) {
                    builder.r = BundleReader.readInteger(17, bundle);
                }
                if (bundle.containsKey(q0_2.b(18))) {
                    builder.s = BundleReader.readInteger(18, bundle);
                }
                if (bundle.containsKey(q0_2.b(19))) {
                    builder.t = BundleReader.readInteger(19, bundle);
                }
                if (bundle.containsKey(q0_2.b(20))) {
                    builder.u = BundleReader.readInteger(20, bundle);
                }
                if (bundle.containsKey(q0_2.b(21))) {
                    builder.v = BundleReader.readInteger(21, bundle);
                }
                if (bundle.containsKey(q0_2.b(25))) {
                    builder.z = BundleReader.readInteger(25, bundle);
                }
                if (bundle.containsKey(q0_2.b(26))) {
                    builder.A = BundleReader.readInteger(26, bundle);
                }
                return builder.a();
            default:
                // Absent int keys default to -1, and an absent byte array is passed as null.
                return new i7.b_2(bundle.getInt(i7.b_2.c(0), -1), bundle.getInt(i7.b_2.c(1), -1), bundle.getInt(i7.b_2.c(2), -1), bundle.getByteArray(i7.b_2.c(3)));
        }
    }
}
