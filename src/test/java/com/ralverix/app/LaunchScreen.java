package com.ralverix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.data.rest.RepoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import butterknife.internal.DebouncingOnClickListener;

import app.network.ServiceContainer;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does: the manifest's launcher activity, on its launch intent. */
public final class LaunchScreen {

    private LaunchScreen() {
    }

    public static Activity launch() throws ReflectiveOperationException {
        // ButterKnife's click debouncing is one static flag, turned back on by a message that a
        // test ending right after a click leaves unrun: every test starts with it on.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The first fragment of type shown by fm or, depth first, by the fragments inside them. */
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A password login of username, as the login page sends it (login by password, via 1). */
    public static CandidateLoginRequest loginRequest(String username, String password) {
        CandidateLoginRequestData data = new CandidateLoginRequestData();
        data.setUsername(username);
        data.setPassword(password);
        data.setLoginVia(1);
        CandidateLoginRequest request = new CandidateLoginRequest();
        request.setCandidateLoginRequestData(data);
        return request;
    }

    /** Starts the app afresh as the launcher does and waits for the splash to load the company's config. */
    public static Activity launchWithConfig() throws ReflectiveOperationException, InterruptedException {
        AppCache.INSTANCE.setAppConfig(null);
        Activity activity = launch();
        waitFor(() -> AppCache.INSTANCE.getAppConfig() != null);
        return activity;
    }

    /**
     * WorkManager for this test's application, running work at once (Robolectric does not run
     * androidx.startup's provider); one that an earlier test set up for its application is dropped.
     */
    public static WorkManager workManager() throws ReflectiveOperationException {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        return WorkManager.getInstance(context);
    }

    /**
     * Follows the app from activity as a user waits: each activity that the shown one starts is
     * started in turn; returns the one shown last.
     */
    public static Activity settle(Activity activity) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            idleFor(1500);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        return activity;
    }

    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Runs the main looper until done holds, while the app's background calls come back. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A fragment's list once its adapter holds rows, laid out as a tall screen shows it. */
    public static RecyclerView listOf(Fragment fragment, int id) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /**
     * The view with this id in the row at this adapter position, once that row has replaced what
     * the list showed while loading (a row leaving the list stays a child while it animates out).
     */
    public static View rowView(RecyclerView list, int row, int id) throws InterruptedException {
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            return holder != null && holder.itemView.findViewById(id) != null;
        });
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** The server layer as the app builds it, with an interceptor that passes requests on. */
    public static RepoRepository repository() {
        return new RepoRepository(ServiceContainer.buildRetrofit(
                ServiceContainer.buildClient(chain -> chain.proceed(chain.request()))).create(RepoService.class));
    }

    /** A free port on this machine, for a server started later. */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
