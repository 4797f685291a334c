/*
 * Searches the disk cache for an already decoded and transformed copy of the requested resource,
 * then starts loading it. The search walks every pair of source key and resource class, where the
 * resource classes are those that can be decoded from the model's data and transcoded to the
 * target. For each pair it builds a ResourceCacheKey and looks it up. On a hit, it tries the model
 * loaders registered for the cached file until one yields a fetcher with a load path, and starts
 * that fetch with itself as callback. The indexes and the current loaders live in fields, so each
 * later startNext call resumes the walk where the previous one stopped.
 */
package app.engine;

import androidx.annotation.NonNull;

import app.payment.adapter.LogStrings;
import app.support.MultiClassKey;
import com.bumptech.glide.load.DataSource;
import core.Registry;
import data.DataFetcher;
import load.Key;
import load.Transformation;
import model.ModelLoader;
import model.ModelLoaderRegistry;
import provider.ModelToResourceClassCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks up transformed resources for the source keys in the disk cache and starts loading the first one found.
 */
public class CacheFileGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    /**
     * Supplies the cache keys, model, classes, size, options, priority and disk cache used by
     * every lookup.
     */
    public final DecodeHelper<?> helper;
    /**
     * Receives the fetched data or the failure, always tagged as coming from the resource disk
     * cache.
     */
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    // Index into the list of source keys.
    public int sourceIdIndex;
    /**
     * Source key of the cache file currently being loaded; it is reported with the data.
     */
    public Key sourceKey;
    /**
     * Loaders for the cache file found most recently, or null before the first hit.
     */
    public List<ModelLoader<File, ?>> loaders;
    /**
     * Next loader to try within loaders.
     */
    public int loaderIndex;
    /**
     * Volatile so that cancel, which may run on another thread, sees the load most recently
     * started.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    // Index into the registered resource classes.
    public int resClassIndex = -1;
    public ResourceCacheKey cacheKey;

    public CacheFileGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        // With no source keys there is nothing to look up, so the search ends at once.
        List<Key> sourceKeys = helper.getCacheKeys();
        if (sourceKeys.isEmpty()) {
            return false;
        }
        Registry registry = helper.glideContext.registry;
        Class<?> modelClass = helper.model.getClass();
        Class<?> resourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
        // Reuse the pooled lookup key when one is free.
        MultiClassKey lookupKey = classCache.resourceClassKeyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
        }
        List<Class<?>> resClasses;
        synchronized (classCache.registeredResourceClassCache) {
            resClasses = classCache.registeredResourceClassCache.get(lookupKey);
        }
        // Puts the lookup key back for the next caller, since it is needed only for the map get.
        classCache.resourceClassKeyRef.set(lookupKey);
        // A miss in the class cache means the matching resource classes are computed once here and
        // stored below.
        if (resClasses == null) {
            List<Class<?>> registeredClasses = new ArrayList<>();
            resClasses = registeredClasses;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            List<Class<?>> dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
            }
            // Keep resource classes that can be decoded from a data class and transcoded to the target.
            for (Class<?> dataClass : dataClasses) {
                for (Class<?> registeredResourceClass
                        : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                    // Keeps a decodable class only when some transcoder turns it into the target
                    // class, and only once even if several data classes decode to it.
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)
                            .isEmpty() && !registeredClasses.contains(registeredResourceClass)) {
                        registeredClasses.add(registeredResourceClass);
                    }
                }
            }
            ModelToResourceClassCache cacheToFill = registry.modelToResourceClassCache;
            // Stored unmodifiable and under a fresh MultiClassKey, because the pooled lookup key
            // is reused and changed by later calls, which would corrupt the map entry.
            List<Class<?>> cachedClasses = Collections.unmodifiableList(resClasses);
            synchronized (cacheToFill.registeredResourceClassCache) {
                cacheToFill.registeredResourceClassCache.put(
                        new MultiClassKey(modelClass, resourceClass, transcodeClass), cachedClasses);
            }
        }
        // No usable class means no decode path exists. That is an error except when the target is
        // File, where nothing needs decoding.
        if (resClasses.isEmpty()) {
            if (!File.class.equals(helper.transcodeClass)) {
                throw new IllegalStateException(
                        LogStrings.builder("Failed to find any load path from ").append(helper.model.getClass())
                                .append(" to ").append(helper.transcodeClass).toString());
            }
            // File to File is a no-op, but it's valid. We can just stop trying to find a cached file.
            return false;
        }

        while (true) {
            // A cache hit has loaders left to try, so they are tried before the walk moves to the
            // next pair.
            if (loaders != null && hasNextModelLoader()) {
                loadData = null;
                boolean started = false;
                // Stops at the first loader that builds load data whose data class the helper can
                // decode, and starts that fetch with this object as callback.
                while (!started && hasNextModelLoader()) {
                    ModelLoader<File, ?> modelLoader = loaders.get(loaderIndex++);
                    loadData =
                            modelLoader.buildLoadData(
                                    cacheFile,
                                    helper.width,
                                    helper.height,
                                    helper.options);
                    if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                        started = true;
                        loadData.fetcher.loadData(helper.priority, this);
                    }
                }
                // Returns false when every remaining loader was rejected; loaderIndex then sits at
                // the end, so the next call moves on through the walk.
                return started;
            }

            // Advances the resource class and wraps to the next source key when the classes run
            // out. With 2 keys and 3 classes the order is (0,0), (0,1), (0,2), (1,0), (1,1),
            // (1,2), and then the search returns false.
            resClassIndex++;
            if (resClassIndex >= resClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceKeys.size()) {
                    return false;
                }
                resClassIndex = 0;
            }

            Key sourceId = sourceKeys.get(sourceIdIndex);
            Class<?> resourceClassToTry = resClasses.get(resClassIndex);
            Transformation<?> transformation = helper.getTransformation(resourceClassToTry);
            // The key combines the source key with the transformation chosen for this resource
            // class, plus the signature, size and options, so each pair names its own cache entry.
            cacheKey = new ResourceCacheKey(
                    helper.glideContext.arrayPool,
                    sourceId,
                    helper.signature,
                    helper.width,
                    helper.height,
                    transformation,
                    resourceClassToTry,
                    helper.options);
            // A null result is a miss, and the loop moves to the next pair.
            cacheFile = helper.getDiskCache().get(cacheKey);

            if (cacheFile != null) {
                this.sourceKey = sourceId;
                // Restarts the loader index at 0 for the newly found file, replacing the loaders
                // of any earlier hit.
                loaders = helper.glideContext.registry.getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }
    }

    /**
     * Called only after loaders has been checked for null or set from a cache hit.
     */
    private boolean hasNextModelLoader() {
        return loaderIndex < loaders.size();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same load.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the cache file's source key as the key, and the resource cache key as the key
        // the data was found under.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Failure of one fetch is passed straight to the callback and does not resume the walk
        // here.
        callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE);
    }

}
