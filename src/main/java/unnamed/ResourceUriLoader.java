/*
 * Decodes "android.resource" URIs into drawable resources, sized and backed by the bitmap pool.
 * handles accepts a model only by its URI scheme. decode loads the drawable through uriLoader and
 * converts it with ResourceUtils.obtain at the requested width and height, returning null when the
 * loader finds nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriLoader implements ResourceDecoder {
    public final UriDrawableLoader uriLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriLoader(UriDrawableLoader loader, BitmapPool pool) {
        this.uriLoader = loader;
        this.bitmapPool = pool;
    }

    @Override
    public boolean handles(Object model, Options options) throws IOException {
        // The model must be a Uri, or the cast throws. Any other scheme, such as "content" or
        // "file", is declined.
        Uri uri = (Uri) model;
        return "android.resource".equals(uri.getScheme());
    }

    @Override
    public Resource decode(Object model, int width, int height, Options options) throws IOException {
        Uri uri = (Uri) model;
        Resource resource = uriLoader.load(uri, options);

        if (resource == null) {
            return null;
        } else {
            // Assumes the loader returns a DrawableResource; any other resource type makes this
            // cast throw.
            Drawable drawable = (Drawable) ((DrawableResource) resource).get();
            return ResourceUtils.obtain(bitmapPool, drawable, width, height);
        }
    }
}
