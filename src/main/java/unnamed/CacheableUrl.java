/*
 * Identifies an image source by URL for Glide's caches, built either from a URL object or from a
 * non-empty string, and paired with the default Headers. The text from getStringUrl drives
 * equality, hashing, toString and the disk-cache digest, so a URL and a string with the same text
 * make equal keys. getUrl percent-encodes that text and parses it on first use, keeping both
 * results in fields. The digest bytes and the hash are also computed once and reused afterwards.
 */
package unnamed;


import com.bumptech.glide.*;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.data.*;
import com.bumptech.glide.load.data.mediastore.*;
import com.bumptech.glide.load.engine.*;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.model.*;
import com.bumptech.glide.load.model.stream.*;
import com.bumptech.glide.load.resource.bitmap.*;
import com.bumptech.glide.load.resource.drawable.*;
import com.bumptech.glide.load.resource.gif.*;
import com.bumptech.glide.load.resource.transcode.*;
import com.bumptech.glide.load.resource.file.*;
import com.bumptech.glide.load.resource.bytes.*;
import com.bumptech.glide.request.target.*;
import com.bumptech.glide.signature.*;
import com.bumptech.glide.util.*;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class CacheableUrl implements Key {
    public final String stringUrl;
    public final URL url;
    /**
     * Filled on the first updateDiskCacheKey call; volatile, so bytes written by one thread are
     * visible to others.
     */
    public volatile byte[] cachedKeyBytes;
    public String encodedUrl;
    public final Headers key;
    public URL parsedUrl;
    public int hashCodeValue;

    public CacheableUrl(URL url) {
        Headers defaultKey = Headers.DEFAULT;
        Preconditions.checkNotNull(url, "Argument must not be null");
        this.url = url;
        // Left null, so getStringUrl falls back to url.toString() for every text-based operation.
        this.stringUrl = null;
        Preconditions.checkNotNull(defaultKey, "Argument must not be null");
        this.key = defaultKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        byte[] keyBytes = this.cachedKeyBytes;
        if (keyBytes == null) {
            keyBytes = this.getStringUrl().getBytes(Key.CHARSET);
            this.cachedKeyBytes = keyBytes;
        }

        digest.update(keyBytes);
    }

    public final String getStringUrl() {
        String result = this.stringUrl;
        if (result == null) {
            URL sourceUrl = this.url;
            Preconditions.checkNotNull(sourceUrl, "Argument must not be null");
            result = sourceUrl.toString();
        }

        return result;
    }

    public final URL getUrl() throws MalformedURLException {
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String source = this.stringUrl;
                if (TextUtils.isEmpty(source)) {
                    URL sourceUrl = this.url;
                    Preconditions.checkNotNull(sourceUrl, "Argument must not be null");
                    source = sourceUrl.toString();
                }

                // Characters other than letters, digits and this allowed set are percent-encoded,
                // e.g. a space becomes %20, while '%' is kept so existing escapes are not encoded
                // a second time.
                source = Uri.encode(source, "@#&=*+-_.,:!?()/~'%;$");
                this.encodedUrl = source;
            }

            // new URL throws MalformedURLException for text it cannot parse; parsedUrl then stays
            // null, so the next call retries the parse from the cached encoded text.
            this.parsedUrl = new URL(this.encodedUrl);
        }

        return this.parsedUrl;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = other instanceof CacheableUrl;
        CacheableUrl that;
        if (result) {
            that = (CacheableUrl)other;
            // Two keys match only when both the URL text and the headers match.
            result = this.getStringUrl().equals(that.getStringUrl()) && this.key.equals(that.key);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Zero means 'not computed yet', so a combined hash that is exactly 0 is recomputed on
        // each call. The result is 31 times the text hash plus the headers hash.
        if (this.hashCodeValue == 0) {
            this.hashCodeValue = this.getStringUrl().hashCode();
            int scaled = this.hashCodeValue * 31;
            this.hashCodeValue = this.key.hashCode() + scaled;
        }

        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        return this.getStringUrl();
    }


    public CacheableUrl(String stringUrl) {
        Headers defaultKey = Headers.DEFAULT;
        this.url = null;
        // Null or empty text is rejected with IllegalArgumentException, so stringUrl is never
        // empty in a built instance.
        if (!TextUtils.isEmpty(stringUrl)) {
            this.stringUrl = stringUrl;
            Preconditions.checkNotNull(defaultKey, "Argument must not be null");
            this.key = defaultKey;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }
}
