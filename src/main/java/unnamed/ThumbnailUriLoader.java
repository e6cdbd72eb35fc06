/*
 * A Glide model loader for MediaStore image thumbnails at small sizes. handles accepts MediaStore
 * URIs that have no "video" path segment. buildLoadData returns a ThumbFetcher keyed by the URI
 * when the requested size fits within 512x384, and null otherwise. The nested factory creates a
 * new loader on each build call.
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

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ThumbnailUriLoader
        implements ModelLoader {
    public final Context context;

    public ThumbnailUriLoader(Context context) {
        // Keeping the application context means the loader never holds on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        ModelLoader.LoadData loadData = null;
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, meaning an unknown size, so it is refused
        // along with anything larger than 512 wide or 384 high. For example, 300x200 is served,
        // while 600x200 returns null and leaves the request to other loaders.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // The key depends only on the URI, so different small sizes of one image share a cache
            // key.
            ObjectKey key = new ObjectKey(uri);
            Context context = this.context;
            ThumbFetcher opener = ThumbFetcher.buildImageFetcher(context, uri);
            loadData = new ModelLoader.LoadData(key, opener);
        }
        return loadData;
    }

    public static final class ThumbnailUriLoaderFactory
            implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public ThumbnailUriLoaderFactory(Context context) {
            // The context is stored as given; the loader converts it to the application context.
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(this.context);
        }

        // ModelLoaderFactory's teardown: this factory holds nothing to release
        @Override
        public final void teardown() {
        }
    }
}
