package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A named option whose identity is its key alone. Value and updater play no part in equals or
 * hashCode, so two options with the same key but different values are equal.
 */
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

    public Option(String str,T t,CacheKeyUpdater<T> cacheKeyUpdater){

        String str2 = str;

        // TextUtils.isEmpty rejects both null and "", so every option has a usable key.
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = str2;
            this.value = t;
            this.updater = cacheKeyUpdater;
        }
    }

    /**
     * The value comes first and the key second. The option gets the no-op updater.
     */
    public static <T> Option of(T descent, String newKey) {
        return new Option<>(newKey,descent,EMPTY_UPDATER);
    }

    public final boolean equals(Object obj) {
        boolean z = obj instanceof Option;
        boolean z2 = false;
        if (z) {
            Option option = (Option) obj;
            z2 = this.key.equals(option.key);
        }
        return z2;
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
