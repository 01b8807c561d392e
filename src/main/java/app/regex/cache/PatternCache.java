package app.regex.cache;

import com.support.text.util.TextStyler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Caches compiled regex patterns, keeping the most recently used ones.
 */
public class PatternCache {

    /**
     * A size-bounded map that evicts the least recently used entry once it holds more than maxSize
     * entries.
     */
    public static class LruMap<K, V> {

        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruMap(final int maxEntries) {
            maxSize = maxEntries;
            // The third argument turns on access order, so get() moves an entry to the newest end
            // as well as put(). Eviction therefore follows use, not insertion.
            map = new LinkedHashMap<K, V>(TextStyler.capacityFor(maxSize, 4, 3, 1), 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // Runs after each put. With maxSize 100, the 101st distinct key evicts the
                    // entry touched longest ago.
                    return size() > maxSize;
                }
            };
        }

        /**
         * Synchronized because an access-ordered get reorders the map.
         */
        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }

    public LruMap<String, Pattern> cache;

    public PatternCache(int size) {
        cache = new LruMap<>(size);
    }

    /**
     * Returns compiled {@link Pattern} for regex, returns a cached instance if one
     * exists else creates a new one, caches and returns it.
     *
     * @param regex expression
     * @return {@link Pattern}
     */
    public Pattern getPattern(String regex) {
        // The lookup and the insert are separate locked calls. Two threads missing on the same
        // regex may each compile it, and the later put's instance stays.
        Pattern p = cache.get(regex);
        if (p == null) {
            // An invalid regex throws PatternSyntaxException here, and nothing is cached.
            p = Pattern.compile(regex);
            cache.put(regex, p);
        }
        return p;
    }
}
