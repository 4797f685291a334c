package app.support;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Hash-caching array map.
 * @see androidx.collection.ArrayMap Base class
 * @param <K> Type of key
 * @param <V> Type of value
 */
public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V>
{
    /**
     * Cached hash.
     * May be 0 at any time if hash isn't cached.
     */
    public int hashCache;

    @Override public void clear()
    {
        hashCache = 0;
        super.clear();
    }

    @Override public int hashCode()
    {
        if (hashCache == 0)
        {
            hashCache = super.hashCode();
        }

        return hashCache;
    }

    @Override public V put(K key, V value)
    {
        hashCache = 0;
        return super.put(key, value);
    }

    @Override public void putAll(SimpleArrayMap<? extends K, ? extends V> array)
    {
        hashCache = 0;
        super.putAll(array);
    }

    @Override public V removeAt(int index)
    {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override public V setValueAt(int index, V value)
    {
        hashCache = 0;
        return super.setValueAt(index, value);
    }
}
