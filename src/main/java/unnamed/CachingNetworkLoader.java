/*
 * Loads a URL's content as text or bytes, preferring a copy kept in the app cache directory under
 * a name built from the URL's hashCode. load first asks readCache, and any hit is returned.
 * readCache picks the .json file when the URL ends in .json and the .bytes file otherwise. On a
 * miss, load downloads with the loader's own HttpClient and lets the response's Content-Type
 * decide the kind. JSON or plain text is decoded, written through writeJsonCache and returned as
 * text; anything else is stored and returned as bytes. Failed responses and empty bodies surface
 * as IOException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class CachingNetworkLoader extends Loader {

    /**
     * The URL is both the request target and the cache key; hashCode can be negative, so file
     * names such as -42.json are possible.
     */
    public final String cacheName;
    public final HttpClient httpClient = new HttpClient();

    public CachingNetworkLoader(Context context, String url) {
        super(context);
        Intrinsics.f(context, "context");
        Intrinsics.f(url, "url");
        this.cacheName = url;
    }

    @Override
    public final LoadResult load() throws IOException {
        LoadResult cached = this.readCache();
        // Either cached kind is returned as is; only a null from readCache, meaning no file was
        // found, leads to a download.
        if (cached instanceof LoadResult.TextResult) {
            return cached;
        } else if (cached instanceof LoadResult.BytesResult) {
            return cached;
        } else {
            HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
            String url = cacheName;

            requestBuilder.url(url);
            HttpRequest request = requestBuilder.build();
            HttpResponse response = httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new IOException("[NetworkLoader]: Failed to download file: ".concat(url));
            } else {
                String header = response.headers.get("Content-Type");
                // A missing header becomes empty, which matches neither type below and so takes
                // the bytes path.
                String contentType = header != null ? header : "";
                boolean isJson = StringSearch.contains(contentType, "application/json");
                ErrorBody body = response.body;
                // Matching is by substring, so "application/json; charset=utf-8" counts as JSON,
                // while a type like "image/png" is stored and returned as bytes.
                if (!isJson && !StringSearch.contains(contentType, "text/plain")) {
                    if (body != null) {
                        byte[] bytes = body.bytes();
                        if (bytes != null) {
                            // The bytes are cached before returning, so the next load of a URL not
                            // ending in .json can be served from this file.
                            File bytesFile = new File(context.getCacheDir(), url.hashCode() + ".bytes");
                            DatabaseManager.writeBytes(bytesFile, bytes);
                            return new LoadResult.BytesResult(bytes);
                        }
                    }
                    throw new IOException("Response body is null: ".concat(url));
                } else if (body != null) {
                    String text = body.string();
                    if (text != null) {
                        writeJsonCache(text);
                        return new LoadResult.TextResult(text);
                    } else {
                        throw new IOException("Response body is null: ".concat(url));
                    }
                } else {
                    throw new IOException("Response body is null: ".concat(url));
                }
            }
        }
    }

    /**
     * Encodes the text as UTF-8 into the same .json file that readCache opens for URLs ending in
     * .json.
     */
    public final void writeJsonCache(String text) throws IOException {
        File jsonFile = new File(context.getCacheDir(), cacheName.hashCode() + ".json");
        Charset charset = Charsets.UTF_8;
        Intrinsics.f(charset, "charset");

        byte[] bytes = text.getBytes(charset);
        Intrinsics.e(bytes, "getBytes(...)");
        DatabaseManager.writeBytes(jsonFile, bytes);
    }

    public final LoadResult readCache() throws IOException {
        LoadResult cacheFile = null;
        String url = cacheName;
        // The file to read is chosen by the URL suffix alone, not by the content type that was
        // stored.
        if (Strings.endsWith(url, ".json")) {
            File jsonFile = new File(context.getCacheDir(), url.hashCode() + ".json");
            String text;
            if (jsonFile.exists()) {
                Charset charset = Charsets.UTF_8;
                Intrinsics.f(charset, "charset");

                // The reader is handed to closeFinally on both paths: with the error before
                // rethrowing it, or with null after a normal read.
                InputStreamReader reader = new InputStreamReader(new FileInputStream(jsonFile), charset);

                try {
                    text = LegacyBackend.readText(reader);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(reader, error);
                    }
                }
                Closeables.closeFinally(reader, null);
            } else {
                text = null;
            }

            if (text != null) {
                cacheFile = new LoadResult.TextResult(text);
            }

            return cacheFile;
        } else {
            File bytesFile = new File(context.getCacheDir(), url.hashCode() + ".bytes");
            byte[] bytes;

            if (bytesFile.exists()) {
                FileInputStream stream = new FileInputStream(bytesFile);

                try {
                    long length = bytesFile.length();
                    // A Java array holds at most Integer.MAX_VALUE elements, so a longer file
                    // cannot be loaded into one.
                    if (length > 2147483647L) {
                        throw new OutOfMemoryError("File " + bytesFile + " is too big (" + length + " bytes) to fit in memory.");
                    }

                    int size = (int) length;
                    byte[] buffer = new byte[size];
                    int remaining = size;
                    int offset = 0;

                    int read;
                    // read may return fewer bytes than asked, so the loop continues until the
                    // expected length is filled or the stream reports end with -1.
                    while (remaining > 0) {
                        read = stream.read(buffer, offset, remaining);
                        if (read < 0) {
                            break;
                        }

                        remaining -= read;
                        offset += read;
                    }

                    // The file shrank after its length was taken: for a length of 100 with only 60
                    // bytes read, the first 60 are kept.
                    if (remaining > 0) {
                        bytes = Arrays.copyOf(buffer, offset);
                        Intrinsics.e(bytes, "copyOf(...)");
                    } else {
                        // One extra read tells whether the file ended exactly at the expected
                        // length; -1 means the buffer already holds everything.
                        int next = stream.read();
                        if (next == -1) {
                            bytes = buffer;
                        } else {
                            // The file grew while reading; collect the rest and append it.
                            ByteArrayBuilder extra = new ByteArrayBuilder(8193);
                            extra.write(next);
                            Closeables.copyTo(stream, extra);
                            // The sum overflows int for very large files and turns negative, which
                            // is reported as too big.
                            int total = extra.size() + size;
                            if (total < 0) {
                                throw new OutOfMemoryError("File " + bytesFile + " is too big to fit in memory.");
                            }

                            byte[] extraBytes = extra.buffer();
                            buffer = Arrays.copyOf(buffer, total);
                            Intrinsics.e(buffer, "copyOf(...)");

                            // buffer now has room for total bytes, and the extra bytes go after
                            // the first size bytes, so 100 read plus 20 more gives 120.
                            ByteArrays.copyInto(size, 0, extra.size(), extraBytes, buffer);
                            bytes = buffer;
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(stream, error);
                    }
                }
                Closeables.closeFinally(stream, null);
            } else {
                bytes = null;
            }

            // No cache file gives null, which load treats as a miss.
            if (bytes != null) {
                cacheFile = new LoadResult.BytesResult(bytes);
            }

            return cacheFile;
        }
    }
}
