/*
 * Identifies one decoded and transformed resource by its source key, signature, target size,
 * transformation, resource class and options. equals and hashCode use the same seven fields, and a
 * null transformation is allowed, so keys built from equal inputs land on the same in-memory
 * entry. updateDiskCacheKey feeds the same fields into a MessageDigest to name the disk cache
 * entry. It borrows a byte array from the pool for the dimensions and keeps each resource class's
 * name bytes in a shared LRU cache.
 */
package app.engine;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * A cache key that uniquely identifies a resource transformed with a particular
 * transformation for a particular set of dimensions.
 */
public final class ResourceCacheKey implements Key {

    /**
     * Shared by all keys; it holds the encoded name bytes for up to 50 resource classes, so
     * repeated digests skip re-encoding.
     */
    public static final LruCache<Class<?>, byte[]> byteCache = new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    //Signature key.
    public final Key signature;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Transformation<?> transformation;
    public final Options options;

    /**
     * The rest parameter is stored as the signature.
     */
    public ResourceCacheKey(ArrayPool arrayByte, Key sourceKey, Key rest, int width, int height,
                     Transformation<?> t,
                     Class<?> resourceClass,
                     Options options) {
        this.arrayPool = arrayByte;
        this.sourceKey = sourceKey;
        this.signature = rest;
        this.width = width;
        this.height = height;
        this.transformation = t;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            // The transformation may be null on both sides. The other fields are dereferenced
            // directly, so they must be non-null.
            return height == other.height
                    && width == other.width
                    && Util.bothNullOrEqual(transformation, other.transformation)
                    && resourceClass.equals(other.resourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the factor 31 in the same set that equals compares, so equal keys
        // always give equal hashes.
        int result = sourceKey.hashCode() * 31 + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation leaves the running value unchanged instead of adding a term.
        result = (transformation != null ? 31 * result + transformation.hashCode() : result);
        result = 31 * result + resourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + ", width="
                + width
                + ", height="
                + height
                + ", decodedResourceClass="
                + resourceClass
                + ", transformation='"
                + transformation
                + '\''
                + ", options="
                + options
                + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and height are written into a pooled 8 byte buffer.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        // ByteBuffer writes big-endian by default, so width 100 and height 200 give 00 00 00 64 00
        // 00 00 C8.
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();

        // The update order fixes the digest: reordering these calls changes every disk key, and
        // entries stored earlier would no longer be found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);

        LruCache<Class<?>, byte[]> local = byteCache;
        byte[] resourceClassBytes = local.get(resourceClass);
        if (resourceClassBytes == null) {
            // Encodes the class name with Key.CHARSET once per class and keeps the bytes for later
            // digests.
            resourceClassBytes = resourceClass.getName().getBytes(Key.CHARSET);
            local.put(resourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);
        // Returns the borrowed buffer only after the digest has consumed it, since the pool may
        // hand the same array out again.
        arrayPool.put(dimensions);
    }
}
