/*
 * Sets up the whole process when the app starts. applicationInjector builds the Dagger component
 * that DaggerApplication uses for injection. onCreate then fills the static fields: the app
 * context, the disk-backed ExoPlayer video cache and the fetch manager. It also swaps the serif
 * typeface and sets up the downloader through its shared settings object. Fetch modules are looked
 * up by namespace and reused if they already exist. Last, an init action runs on an IO thread,
 * each new activity gets a secure window, and a listener is attached to the clipboard.
 */
package com.ralverix.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import coordination.DownloadCoordinator;

import core.AppContextHolder;
import core.NamespaceHandler;

import di.AppComponentImpl;

import downloaddb.DownloadRecordStore;

import downloader.DownloadQueue;
import downloader.DownloaderSettings;

import fetch.FetchConfig;
import fetch.Fetcher;
import fetch.NetworkMode;
import fetch.RequestDefaults;
import fetch.SortOrder;

import fetchcore.DatabaseSetup;
import fetchcore.DefaultFetcher;
import fetchcore.FetchModules;
import fetchcore.ListenerHub;
import fetchcore.RequestHandler;

import fetchdb.DatabaseWrapper;
import fetchdb.FetchDatabase;

import fetchdefaults.FetchDefaults;

import fetchprovider.DownloadSource;

import fetchstate.StateUpdater;

import fetchutil.DownloadClient;
import fetchutil.FetchPaths;
import fetchutil.LogOutput;
import fetchutil.ReferenceCounter;
import fetchutil.ServerDownloadClient;
import fetchutil.TaggedLog;
import fetchutil.TempStorageResolver;

import http.BasicHttpClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import migration.DatabaseMigration;
import migration.FifthMigration;
import migration.FirstMigration;
import migration.FourthMigration;
import migration.SecondMigration;
import migration.SixthMigration;
import migration.ThirdMigration;

import support.ClipChangeListener;
import support.InitAction;

public class BaseApplication extends DaggerApplication {

    static {
        // Runs once when the class is loaded, before onCreate, so vector drawables can be loaded
        // from resources by any view or activity that starts later.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Null until onCreate assigns it, so code that reads it must run after the Application has
     * been created.
     */
    public static Context appContext;
    /**
     * Despite its name, this is the ExoPlayer database provider that SimpleCache uses to store its
     * index; it is created in onCreate.
     */
    public StandaloneDatabaseProvider connectivityMonitor;
    /**
     * 90 * 1024 * 1024 = 94,371,840 bytes, the size limit handed to the LRU evictor of the video
     * cache.
     */
    public long defaultCacheSize = 90 * 1024 * 1024; // 90 MiB.
    /**
     * Evicts the least recently used cached spans once videoCache grows past defaultCacheSize.
     */
    public LeastRecentlyUsedCacheEvictor memoryCache;
    /**
     * Built at the end of the fetch setup in onCreate from the namespace's shared modules, so it
     * shares their database, handler and listeners.
     */
    public static Fetcher fetchManager;
    /**
     * ExoPlayer lets a cache folder be held by only one SimpleCache at a time, so this single
     * static instance is meant to be shared, not created again.
     */
    public static SimpleCache videoCache;
    public static Application app;

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Throws if this application is null, as Dagger requires before it builds the component.
        Preconditions.checkBuilderRequirement(this, Application.class);
        AppComponentImpl component = new AppComponentImpl(this, null);
        Map injectorFactories = component.injectorFactories();
        Map emptyMap = Collections.emptyMap();
        // The dispatching injector gets the class-keyed factories and an empty string-keyed map,
        // so Android components injected through DaggerApplication find their injector by class.
        DaggerApplication_MembersInjector.injectAndroidInjector(this, DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap));

        // Factories keyed by class name
        Map factories = component.injectorFactories();
        if (!factories.isEmpty()) {
            Map byName = DaggerCollections.newLinkedHashMapWithExpectedSize(factories.size());
            for (Object item : factories.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                byName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(byName);
        }
        component.prepare();
        Map preparedFactories = component.injectorFactories();
        if (!preparedFactories.isEmpty()) {
            Map byName = DaggerCollections.newLinkedHashMapWithExpectedSize(preparedFactories.size());
            for (Object item : preparedFactories.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                byName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(byName);
        }
        Map currentFactories = component.injectorFactories();
        if (!currentFactories.isEmpty()) {
            Map byName = DaggerCollections.newLinkedHashMapWithExpectedSize(currentFactories.size());
            for (Object item : currentFactories.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                byName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(byName);
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Must run first: DaggerApplication's onCreate injects this instance through
        // applicationInjector(), which fills the Android injector.
        super.onCreate();

        // The static context and app reference are set before any other setup step, so code called
        // from the steps below can already read them.
        appContext = getApplicationContext();
        app = this;
        // Startup stops with an exception here if install returns null, rather than going on
        // without a shared context.
        Objects.requireNonNull(AppContextHolder.install(getApplicationContext()));

        // Fonts setup
        try {
            // Reflection replaces the static Typeface.SERIF, so views that ask for serif get the
            // bundled asset font; any failure, such as a missing field or asset, is swallowed and
            // the system serif stays.
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(
                    null, Typeface.createFromAsset(
                            AppContextHolder.context.getAssets(),
                            "fonts/" + "DIN-Regular.otf"
                    )
            );
        } catch (final Exception ignored) {
        }

        // Night mode setup
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Setting up video cache
        memoryCache = new LeastRecentlyUsedCacheEvictor(defaultCacheSize);

        // Built before the SimpleCache below, which needs it for its index; the cache folder is
        // "videoCache" under the app's cache dir.
        connectivityMonitor = new StandaloneDatabaseProvider(this);

        videoCache = new SimpleCache(
                new File(getCacheDir().toString() + "/videoCache"),
                memoryCache,
                connectivityMonitor
        );

        // Download manager setup
        getApplicationContext();
        // Each field of the shared DownloaderSettings object is set before
        // DownloadQueue.initialize() runs at the end of this block.
        BasicHttpClient httpClient = new BasicHttpClient();
        DownloaderSettings settings = DownloaderSettings.INSTANCE;
        settings.readTimeout = 20_000;
        settings.connectTimeout = 20_000;
        settings.userAgent = "PRDownloader";
        settings.httpClient = httpClient;
        settings.recordStore = new DownloadRecordStore();
        DownloadQueue.initialize();

        // Fetch manager setup
        Context context = getApplicationContext();
        DownloadClient downloadClient = FetchDefaults.downloadClient;
        RequestDefaults requestDefaults = FetchDefaults.requestDefaults;
        NetworkMode networkMode = NetworkMode.GLOBAL_OFF;
        LogOutput logOutput = FetchDefaults.logOutput;
        ServerDownloadClient serverDownloadClient = FetchDefaults.serverDownloadClient;
        // Throws with the name "appContext" if the context is null, before any paths are resolved
        // from it.
        Intrinsics.checkNotNull(context, "appContext");
        String tempDir = FetchPaths.tempDirPath(context);
        TempStorageResolver storageResolver = new TempStorageResolver(context, tempDir);
        SortOrder sortOrder = FetchDefaults.sortOrder;
        boolean isTaggedLog = logOutput instanceof TaggedLog;
        ((TaggedLog) logOutput).enabled = false;
        // The tag is renamed only when it still holds the library default "fetch2"; a tag changed
        // anywhere else is left as it is.
        if (isTaggedLog) {
            TaggedLog taggedLog = (TaggedLog) logOutput;
            if (Intrinsics.areEqual(taggedLog.tag, "fetch2")) {
                taggedLog.tag = "LibGlobalFetchLib";
            }
        }
        // The namespace string here is also the key under which the shared modules are stored and
        // looked up below.
        FetchConfig config = new FetchConfig(context, "LibGlobalFetchLib", 3, 2000L, false, downloadClient,
                networkMode, logOutput, true, true, serverDownloadClient, false, true, storageResolver, null, null,
                null, sortOrder, null, 300000L, true, -1, true, null, null);
        FetchModules modulesInstance = FetchModules.INSTANCE;
        FetchModules.Modules modules;
        // Reusing the modules of this namespace if they were already built
        synchronized (FetchModules.LOCK) {
            // The lookup and the insert both happen under LOCK, so two callers cannot both build
            // modules for the same namespace.
            Map<String, FetchModules.Holder> holders = FetchModules.holders;
            FetchModules.Holder holder = holders.get("LibGlobalFetchLib");
            // With a stored holder, only the new config is wrapped around the existing counter,
            // database, source, handlers, coordinator and listener hub.
            if (holder != null) {
                modules = new FetchModules.Modules(config, holder.counter, holder.database, holder.downloadSource,
                        holder.namespaceHandler, holder.handler, holder.coordinator, holder.listenerHub);
            } else {
                ReferenceCounter counter = new ReferenceCounter("LibGlobalFetchLib", null);
                DatabaseSetup databaseSetup = new DatabaseSetup("LibGlobalFetchLib");
                // The migrations are passed in order from first to sixth, for the database to
                // apply when it upgrades.
                DatabaseMigration[] migrations = {new FirstMigration(), new SecondMigration(), new ThirdMigration(),
                        new FourthMigration(), new FifthMigration(), new SixthMigration()};
                String databaseTempDir = FetchPaths.tempDirPath(context);
                TempStorageResolver databaseStorage = new TempStorageResolver(context, databaseTempDir);
                FetchDatabase database = new FetchDatabase(context, "LibGlobalFetchLib", logOutput, migrations,
                        databaseSetup, true, databaseStorage);
                DatabaseWrapper databaseWrapper = new DatabaseWrapper(database);
                DownloadSource downloadSource = new DownloadSource(databaseWrapper, 1);
                DownloadCoordinator coordinator = new DownloadCoordinator("LibGlobalFetchLib");
                NamespaceHandler namespaceHandler = new NamespaceHandler("LibGlobalFetchLib", downloadSource);
                Handler mainHandler = FetchModules.mainHandler;
                ListenerHub listenerHub = new ListenerHub("LibGlobalFetchLib", namespaceHandler, downloadSource,
                        mainHandler);
                modules = new FetchModules.Modules(config, counter, databaseWrapper, downloadSource,
                        namespaceHandler, mainHandler, coordinator, listenerHub);
                StateUpdater stateUpdater = modules.stateUpdater;
                // Stores the parts, plus the state updater the new Modules made, so the next call
                // for this namespace takes the reuse branch.
                holders.put("LibGlobalFetchLib", new FetchModules.Holder(counter, databaseWrapper, downloadSource,
                        namespaceHandler, mainHandler, coordinator, listenerHub, stateUpdater));
            }
            ReferenceCounter usedCounter = modules.counter;
            // The usage count goes up under the counter's own lock, and only while the counter is
            // not closed; a closed counter is left as it is.
            synchronized (usedCounter.lock) {
                if (!usedCounter.closed) {
                    usedCounter.usageCount++;
                }
            }
        }
        FetchConfig modulesConfig = modules.config;
        String namespace = modulesConfig.namespace;
        ReferenceCounter modulesCounter = modules.counter;
        Handler handler = modules.handler;
        RequestHandler requestHandler = modules.requestHandler;
        LogOutput configLog = modulesConfig.logOutput;
        ListenerHub modulesListenerHub = modules.listenerHub;
        DatabaseWrapper modulesDatabase = modules.database;
        // The fetcher reads each of its parts from modules, so in the reuse case it works on the
        // same database and listeners as any earlier fetcher.
        fetchManager = new DefaultFetcher(namespace, modulesConfig, modulesCounter, handler, requestHandler,
                configLog, modulesListenerHub, modulesDatabase);

        // Initialization runs in the background, failures are shown on the main thread
        InitAction initAction = new InitAction(this);
        CompletableFromAction completable = new CompletableFromAction(initAction);
        Scheduler backgroundScheduler = Schedulers.io();
        // Same null check that RxJava runs on a scheduler, done before it is passed to
        // subscribeOn.
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        CompletableObserver callback = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                // Shows a short toast with the error's localized message, on the main thread
                // because of observeOn.
                Toast.makeText(BaseApplication.this.getApplicationContext(),
                        "initialization failed: " + error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        try {
            try {
                // The action runs on an IO thread; only its completion or error is delivered on
                // the main thread.
                completable.subscribeOn(backgroundScheduler).observeOn(mainScheduler).subscribe(callback);
            } catch (NullPointerException error) {
                throw error;
            } catch (Throwable error) {
                // Fatal errors such as VirtualMachineError are rethrown as they are; others go to
                // the global RxJava error handler, then leave wrapped in an NPE whose cause is the
                // real error, as RxJava's own subscribe does.
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(error);
                throw wrapped;
            }
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(error);
            throw wrapped;
        }

        // Taking a screenshot is not working on activities
        registerActivityLifecycleCallbacks(new SecureWindowCallbacks());

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener gets the same manager it is registered on; nothing here removes it, so it
        // stays for the life of the process.
        clipboard.addPrimaryClipChangedListener(new ClipChangeListener(clipboard));
    }

    // Taking a screenshot is not working on activities
    public static class SecureWindowCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Passing FLAG_SECURE as both value and mask sets only that flag; it is set once per
            // activity, at creation, before the activity shows anything.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        /**
         * These callbacks are needed by the interface and do nothing.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }


}
