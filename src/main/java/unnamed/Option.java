/*
 * Holds a keyed option with a default value and an updater for cache-key bytes. Identity rests on
 * the key alone: equals and hashCode ignore value and updater, so two options with the same key
 * but different defaults compare equal. The of factory pairs a value with EMPTY_UPDATER, which
 * writes nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

        }
    };
    public final String key;
    public final T value;

    public final CacheKeyUpdater<T> updater;

    public volatile byte[] cachedKeyBytes;

    public Option(String key,T value,CacheKeyUpdater<T> cacheKeyUpdater){

        // TextUtils.isEmpty is true for both null and an empty string, so every built option has a
        // non-empty key, which equals and hashCode depend on.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = cacheKeyUpdater;
        }
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor's order.
     */
    public static <T> Option of(T defaultValue, String newKey) {
        return new Option<>(newKey,defaultValue,EMPTY_UPDATER);
    }

    public final boolean equals(Object obj) {
        boolean isOption = obj instanceof Option;
        boolean equal = false;
        if (isOption) {
            Option option = (Option) obj;
            equal = this.key.equals(option.key);
        }
        return equal;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Option{key='");
        sb.append(this.key);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes,T t,MessageDigest messageDigest);
    }
}
