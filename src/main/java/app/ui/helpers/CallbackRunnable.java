package app.ui.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import b5.t0_2;

import app.databinding.DownloadQualityBinding;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;

import h7.n0_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import ma.b_2;
import nh.k_2$b_2$a;

/**
 * One Runnable shape for many callbacks. Each constructor fixes id to one branch of run(), and the
 * meaning of first, second and third depends on that id. Keep constructor ids and switch cases in
 * step.
 */
public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                {
                    List downloads = (List) this.first;
                    List videoIdParts = (List) this.second;
                    DownloadVideoFragment fragment = (DownloadVideoFragment) this.third;
                    b_2.e(downloads, "$t");
                    b_2.e(fragment, "this$0");
                    // If nothing is stored yet, watch the unique work named by the video id. If
                    // something is stored, show the downloaded panel instead.
                    if (downloads.isEmpty()) {
                        if (videoIdParts != null) {
                            // Index 1 is the piece after the first "=" in the video URL. This is
                            // the same id the download lookup used.
                            String videoId = (String) videoIdParts.get(1);
                            if (videoId != null) {
                                int flags = DownloadVideoFragment.FLAGS;
                                // Observing with the view lifecycle owner ends the observation
                                // when the fragment's view is destroyed.
                                WorkManager.getInstance(fragment.requireContext().getApplicationContext())
                                        .getWorkInfosForUniqueWorkLiveData(videoId)
                                        .observe(fragment.getViewLifecycleOwner(), new WorkInfoObserver(fragment, videoId));
                            }
                        }
                    } else {
                        // Every binding read is checked, and run() stops at the first null.
                        DownloadQualityBinding binding = fragment.binding;
                        if (binding == null) {
                            b_2.l("_binding");
                            throw null;
                        }
                        binding.progressBar.setVisibility(8);
                        DownloadQualityBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            b_2.l("_binding");
                            throw null;
                        }
                        binding2.constraintDownloading.setVisibility(8);
                        DownloadQualityBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            b_2.l("_binding");
                            throw null;
                        }
                        binding3.constraintDownloaded.setVisibility(0);
                        DownloadQualityBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            b_2.l("_binding");
                            throw null;
                        }
                        binding4.constraintMain.setVisibility(8);
                        DownloadQualityBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            b_2.l("_binding");
                            throw null;
                        }
                        // The downloaded button gets the stored download list, with mode 1 passed
                        // to DownloadClickListener.
                        binding5.buttonDownloaded.setOnClickListener(new DownloadClickListener(fragment, downloads, 1));
                    }
                    return;
                }
            case 1:
                {
                    t0_2 owner = (t0_2) this.first;
                    t8.v_2.a_2 argument = (t8.v_2.a_2) this.second;
                    g6.v_2.b_2 extra = (g6.v_2.b_2) this.third;
                    // The value produced by argument.e() is delivered together with extra.
                    owner.c.d0(argument.e(), extra);
                    return;
                }
            case 2:
                {
                    d5.l_2.a_2 owner = (d5.l_2.a_2) this.first;
                    b5.e0_2 argument = (b5.e0_2) this.second;
                    f5.i_2 extra = (f5.i_2) this.third;
                    d5.l_2 target = owner.b;
                    int value = n0_2.a_5;
                    // The target gets A(argument) before d(argument, extra). Case 8 keeps the same
                    // order.
                    target.A(argument);
                    owner.b.d(argument, extra);
                    return;
                }
            case 3:
                {
                    g5.i_2.a_2 owner = (g5.i_2.a_2) this.first;
                    g5.i_2 target = (g5.i_2) this.second;
                    Exception exception = (Exception) this.third;
                    // Both fields of owner are passed along with the exception from this runnable.
                    target.B(owner.a, owner.b, exception);
                    return;
                }
            case 4:
                {
                    g6.y_2.a_2 owner = (g6.y_2.a_2) this.first;
                    g6.y_2 target = (g6.y_2) this.second;
                    g6.q_2 argument = (g6.q_2) this.third;
                    target.n0(owner.a, owner.b, argument);
                    return;
                }
            case 5:
                {
                    h6.b_2.a_2 owner = (h6.b_2.a_2) this.first;
                    g6.v_2.b_2 argument = (g6.v_2.b_2) this.second;
                    IOException exception = (IOException) this.third;
                    Objects.requireNonNull(owner);
                    throw null;
                }
            case 6:
                {
                    com.google.android.exoplayer2.source.rtsp.b_2 owner = (com.google.android.exoplayer2.source.rtsp.b_2) this.first;
                    String value = (String) this.second;
                    com.google.android.exoplayer2.source.rtsp.a_2 channel = (com.google.android.exoplayer2.source.rtsp.a_2) this.third;
                    com.google.android.exoplayer2.source.rtsp.f_2.d_2 listener = (com.google.android.exoplayer2.source.rtsp.f_2.d_2) ((b5.w_2) owner.c).c;
                    // The string is stored on the listener before any channel is registered.
                    listener.c = value;
                    com.google.android.exoplayer2.source.rtsp.g_2.b_2 channelListener = channel.h();
                    // A channel listener is registered under the channel's key only when h()
                    // returns one, and w is set only then. i() runs in either case.
                    if (channelListener != null) {
                        com.google.android.exoplayer2.source.rtsp.d_2 target = listener.this$0.e;
                        int key = channel.d();
                        target.k.d.put(key, channelListener);
                        listener.this$0.w = true;
                    }
                    listener.this$0.i();
                    return;
                }
            case 7:
                {
                    // This constructor fills second and third before first, and the list in first
                    // is not read here.
                    com.google.android.exoplayer2.source.rtsp.g_2.g_3 sender = (com.google.android.exoplayer2.source.rtsp.g_2.g_3) this.second;
                    byte[] data = (byte[]) this.third;
                    List lines = (List) this.first;
                    Objects.requireNonNull(sender);
                    // A failed write is caught here and never propagates out of run().
                    try {
                        sender.a.write(data);
                    } catch (Exception exception) {
                        if (!sender.this$0.g) {
                            Objects.requireNonNull(sender.this$0.a);
                        }
                    }
                    return;
                }
            case 8:
                {
                    i7.q_2.a_2 owner = (i7.q_2.a_2) this.first;
                    b5.e0_2 argument = (b5.e0_2) this.second;
                    f5.i_2 extra = (f5.i_2) this.third;
                    i7.q_2 target = owner.b;
                    int value = n0_2.a_5;
                    target.B(argument);
                    owner.b.l(argument, extra);
                    return;
                }
            case 9:
                {
                    ga.i_2 owner = (ga.i_2) this.first;
                    Intent intent = (Intent) this.second;
                    TaskCompletionSource completion = (TaskCompletionSource) this.third;
                    int value = ga.i_2.g;
                    Objects.requireNonNull(owner);
                    // The finally block completes the task with null even when owner.b throws, so
                    // nobody waiting on it is left hanging.
                    try {
                        owner.b(intent);
                    } finally {
                        completion.setResult(null);
                    }
                    return;
                }
            case 10:
                SessionManager.c((SessionManager) this.first, (Context) this.second, (qa.a_2) this.third);
                return;
            case 11:
                {
                    sa.e_2 owner = (sa.e_2) this.first;
                    ua.h_2 argument = (ua.h_2) this.second;
                    ua.d_2 extra = (ua.d_2) this.third;
                    ma.a_2 logger = sa.e_2.s;
                    Objects.requireNonNull(owner);
                    // Cases 11, 12 and 13 differ only in which setter (E, D or C) puts the
                    // argument into the fresh builder before owner.d sends it with extra.
                    ua.i_2.b_2 builder = ua.i_2.H();
                    builder.r();
                    ua.i_2.E(builder.c, argument);
                    owner.d(builder, extra);
                    return;
                }
            case 12:
                {
                    sa.e_2 owner = (sa.e_2) this.first;
                    ua.m_2 argument = (ua.m_2) this.second;
                    ua.d_2 extra = (ua.d_2) this.third;
                    ma.a_2 logger = sa.e_2.s;
                    Objects.requireNonNull(owner);
                    ua.i_2.b_2 builder = ua.i_2.H();
                    builder.r();
                    ua.i_2.D(builder.c, argument);
                    owner.d(builder, extra);
                    return;
                }
            case 13:
                {
                    sa.e_2 owner = (sa.e_2) this.first;
                    ua.g_2 argument = (ua.g_2) this.second;
                    ua.d_2 extra = (ua.d_2) this.third;
                    ma.a_2 logger = sa.e_2.s;
                    Objects.requireNonNull(owner);
                    ua.i_2.b_2 builder = ua.i_2.H();
                    builder.r();
                    ua.i_2.C(builder.c, argument);
                    owner.d(builder, extra);
                    return;
                }
            case 14:
                {
                    BiConsumer consumer = (BiConsumer) this.first;
                    String key = (String) this.second;
                    xa.b_2 value = (xa.b_2) this.third;
                    Pattern pattern = xa.c_2.e;
                    // The key and value are forwarded to the consumer unchanged.
                    consumer.accept(key, value);
                    return;
                }
            case 15:
                {
                    k_2$b_2$a callback = (k_2$b_2$a) this.first;
                    nh.d_2 delegate = (nh.d_2) this.second;
                    Throwable error = (Throwable) this.third;
                    // This is the failure path. The error is reported against the outer call
                    // object, not the callback.
                    delegate.a(callback.this$0, error);
                    return;
                }
            default:
                {
                    k_2$b_2$a callback = (k_2$b_2$a) this.first;
                    nh.d_2 delegate = (nh.d_2) this.second;
                    nh.d0_2 response = (nh.d0_2) this.third;
                    // Cancellation is checked when this runs. A canceled call reports
                    // IOException("Canceled") instead of delivering a response that already
                    // arrived.
                    boolean canceled = callback.this$0.c.l();
                    nh.k_2.b_2 call = callback.this$0;
                    if (canceled) {
                        delegate.a(call, new IOException("Canceled"));
                    } else {
                        delegate.b(call, response);
                    }
                    return;
                }
        }
    }

    public CallbackRunnable(t0_2 owner, t8.v_2.a_2 argument, g6.v_2.b_2 extra) {
        this.id = 1;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }

    public CallbackRunnable(com.google.android.exoplayer2.source.rtsp.b_2 owner, String value,
            com.google.android.exoplayer2.source.rtsp.a_2 channel) {
        this.id = 6;
        this.first = owner;
        this.second = value;
        this.third = channel;
    }

    public CallbackRunnable(com.google.android.exoplayer2.source.rtsp.g_2.g_3 sender, byte[] data, List lines) {
        this.id = 7;
        this.second = sender;
        this.third = data;
        this.first = lines;
    }

    public CallbackRunnable(BiConsumer consumer, String key, xa.b_2 value) {
        this.id = 14;
        this.first = consumer;
        this.second = key;
        this.third = value;
    }

    public CallbackRunnable(SessionManager sessionManager, Context context, qa.a_2 extra) {
        this.id = 10;
        this.first = sessionManager;
        this.second = context;
        this.third = extra;
    }

    public CallbackRunnable(d5.l_2.a_2 owner, b5.e0_2 argument, f5.i_2 extra) {
        this.id = 2;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }

    public CallbackRunnable(g5.i_2.a_2 owner, g5.i_2 target, Exception exception) {
        this.id = 3;
        this.first = owner;
        this.second = target;
        this.third = exception;
    }

    public CallbackRunnable(g6.y_2.a_2 owner, g6.y_2 target, g6.q_2 argument) {
        this.id = 4;
        this.first = owner;
        this.second = target;
        this.third = argument;
    }

    public CallbackRunnable(ga.i_2 owner, Intent intent, TaskCompletionSource completion) {
        this.id = 9;
        this.first = owner;
        this.second = intent;
        this.third = completion;
    }

    public CallbackRunnable(i7.q_2.a_2 owner, b5.e0_2 argument, f5.i_2 extra) {
        this.id = 8;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }

    public CallbackRunnable(List downloads, List videoIdParts, DownloadVideoFragment fragment) {
        this.id = 0;
        this.first = downloads;
        this.second = videoIdParts;
        this.third = fragment;
    }

    public CallbackRunnable(k_2$b_2$a callback, nh.d_2 delegate, Throwable error) {
        this.id = 15;
        this.first = callback;
        this.second = delegate;
        this.third = error;
    }

    /**
     * This is the only constructor that sets id 16, which the switch handles in its default
     * branch.
     */
    public CallbackRunnable(k_2$b_2$a callback, nh.d_2 delegate, nh.d0_2 response) {
        this.id = 16;
        this.first = callback;
        this.second = delegate;
        this.third = response;
    }

    public CallbackRunnable(sa.e_2 owner, ua.g_2 argument, ua.d_2 extra) {
        this.id = 13;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }

    public CallbackRunnable(sa.e_2 owner, ua.h_2 argument, ua.d_2 extra) {
        this.id = 11;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }

    public CallbackRunnable(sa.e_2 owner, ua.m_2 argument, ua.d_2 extra) {
        this.id = 12;
        this.first = owner;
        this.second = argument;
        this.third = extra;
    }
}
