package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers for picked images. */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Copies the content behind [uri] (a gallery or camera result) into a new file in the app's
     * cache directory and returns that file.
     */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No image Uri");
        }
        File file = File.createTempFile("picked_", ".jpg", context.getCacheDir());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
