/*
 * Glide fetcher that opens a content Uri as a read-only AssetFileDescriptor through a
 * ContentResolver. LocalUriFetcher keeps the resolver and Uri given to the constructor and drives
 * the calls: loadResource opens the descriptor, getDataClass reports its type, and close releases
 * it once loading ends.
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

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends LocalUriFetcher {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final void close(Object assetFileDescriptor) throws IOException {
        ((AssetFileDescriptor) assetFileDescriptor).close();
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Mode "r" asks for read-only access, and the resolver may return null here instead of
        // throwing.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        // A null descriptor becomes a FileNotFoundException that names the Uri, so the load fails
        // instead of passing a null on.
        throw new FileNotFoundException("FileDescriptor is null for: ".concat(uri.toString()));
    }
}
