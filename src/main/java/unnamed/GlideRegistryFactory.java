/*
 * Builds the Glide Registry that maps models to data, data to decoded resources, and resources to
 * encoders and transcoders, using pools and the context taken from the given Glide instance.
 * Entries are added in a fixed order because, for the same source and target types, Glide tries
 * appended entries in the order they were appended, so earlier entries are tried first. Several
 * choices depend on the API level, on an experiment flag and on whether Build.FINGERPRINT is
 * "robolectric". Manifest modules register last, after every built-in entry, and the filled
 * registry is returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GlideRegistryFactory {

    /**
     * Each element of manifestModules is cast to TwoStepCallback in the loop at the end, so an
     * element of any other type throws ClassCastException there, after all built-in entries are
     * already in place.
     */
    public static Registry createRegistry(com.bumptech.glide.Glide glide, List manifestModules) {
        final BitmapPool bitmapPool = glide.e;
        final GlideExperiments decodeFormat = glide.g.h;
        final Context context = glide.g.getApplicationContext();
        final Resources resources = context.getResources();
        final Registry registry = new Registry();
        final DefaultImageHeaderParser defaultImageHeaderParser = new DefaultImageHeaderParser();
        final ImageHeaderParserRegistry headerParserRegistry = registry.g;
        // Changes to the parser list are synchronized on the parser registry. The default parser
        // is added first, so it sits ahead of the EXIF parser in the list.
        synchronized (headerParserRegistry) {
            ((ArrayList) headerParserRegistry.parsers).add(defaultImageHeaderParser);
        }

        final int sdkInt = Build.VERSION.SDK_INT;

        // The EXIF-based parser is added only on API 27 (O_MR1) and later.
        if (sdkInt >= Build.VERSION_CODES.O_MR1) {
            final ExifInterfaceImageHeaderParser exifParser = new ExifInterfaceImageHeaderParser();
            final ImageHeaderParserRegistry exifParserRegistry = registry.g;
            synchronized (exifParserRegistry) {
                ((ArrayList) exifParserRegistry.parsers).add(exifParser);
            }
        }

        final ArrayList parsers = registry.e();
        final ArrayPool arrayPool = glide.h;
        final ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool);

        // One decoder instance is reused below for both the ParcelFileDescriptor to Bitmap entry
        // and its BitmapDrawable wrapper.
        final VideoDecoder parcelFileDescriptorVideoDecoder =
                new VideoDecoder<>(bitmapPool, new VideoDecoder.ParcelFileDescriptorInitializer());

        // One Downsampler is shared by the buffer and stream bitmap decoders and the
        // ParcelFileDescriptor frame decoder, so they all use the same pools and display metrics.
        final Downsampler downsampler =
                new Downsampler(registry.e(), resources.getDisplayMetrics(), bitmapPool, arrayPool);

        final ResourceDecoder byteBufferBitmapDecoder;
        final ResourceDecoder streamBitmapDecoder;
        // The ImageDecoder-based decoders replace the Downsampler ones only when the device is on
        // API 28 (P) or later and the experiments map contains the EnableImageDecoderForBitmaps
        // key. For example, API 29 without the key still uses the Downsampler pair. Whichever pair
        // is chosen serves both the Bitmap and the BitmapDrawable entries.
        if (sdkInt >= Build.VERSION_CODES.P && decodeFormat.experiments.containsKey(EnableImageDecoderForBitmaps.class)) {
            byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
            streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
        } else {
            byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        }

        // On API 28 and later, animated decoders from InputStream and ByteBuffer to Drawable are
        // appended here, before every later entry. Each one gets its own AnimatedImageDecoder
        // built over the same parser list and array pool.
        if (sdkInt >= Build.VERSION_CODES.P) {
            registry
                    .append(
                            "Animation",
                            InputStream.class,
                            Drawable.class,
                            new AnimatedImageDecoder.StreamAnimatedImageDecoder(new AnimatedImageDecoder(parsers, arrayPool)));
            registry
                    .append(
                            "Animation",
                            ByteBuffer.class,
                            Drawable.class,
                            new AnimatedImageDecoder.ByteBufferAnimatedImageDecoder(new AnimatedImageDecoder(parsers, arrayPool)));
        }


        final ResourceDrawableDecoder drawableDecoder = new ResourceDrawableDecoder(context);
        final ResourceLoader.StreamFactory resourceLoaderStreamFactory = new ResourceLoader.StreamFactory(resources);
        final ResourceLoader.UriFactory resourceLoaderUriFactory = new ResourceLoader.UriFactory(resources);
        final ResourceLoader.FileDescriptorFactory resourceLoaderFileDescriptorFactory = new ResourceLoader.FileDescriptorFactory(resources);
        final ResourceLoader.AssetFileDescriptorFactory resourceLoaderAssetFileDescriptorFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);

        // This bitmapEncoder instance is registered for Bitmap and is also wrapped by the
        // BitmapDrawable encoder.
        final BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        final BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        // This single instance is both the GIF part of the Drawable to byte[] transcoder and the
        // GifDrawableWrapper to byte[] transcoder.
        final DatabaseManager gifDrawableBytesTranscoder = new DatabaseManager();

        ContentResolver contentResolver = context.getContentResolver();
        // Encoders for raw ByteBuffer and InputStream data come first, followed by the two bitmap
        // decoders chosen above.
        registry
                .append(ByteBuffer.class, new ByteArrays(10))

                .append(InputStream.class, new ResponseCallback(arrayPool, 15))
/* Bitmaps */
                .append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder)
                .append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);

        // Skipped when Build.FINGERPRINT equals "robolectric"; otherwise this frame decoder comes
        // before the video decoder for the same ParcelFileDescriptor to Bitmap pair.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new BitmapFrameDecoder(downsampler, 1));
        }

        // The UnitModelLoader entries let an already available Bitmap, GifDecoder, File, Uri or
        // Drawable serve as its own data.
        registry
                .append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFileDescriptorVideoDecoder)

                .append(
                        "Bitmap",
                        AssetFileDescriptor.class,
                        Bitmap.class,
                        new VideoDecoder<>(bitmapPool, new VideoDecoder.AssetFileDescriptorInitializer()))
                .append(Bitmap.class, Bitmap.class, UnitModelLoader.Factory.FACTORY)
                .append("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder())
                .append(Bitmap.class, bitmapEncoder)
                /* BitmapDrawables */
                .append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, byteBufferBitmapDecoder))
                .append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, streamBitmapDecoder))
                .append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class,
                        new BitmapDrawableDecoder<>(resources, parcelFileDescriptorVideoDecoder))

                .append(
                        BitmapDrawable.class,
                        new BitmapDrawableEncoder(
                                3, bitmapPool, bitmapEncoder))

                .append("Animation", InputStream.class, GifDrawableWrapper.class, new StreamGifDecoder(parsers, byteBufferGifDecoder, arrayPool))
                .append("Animation", ByteBuffer.class, GifDrawableWrapper.class, byteBufferGifDecoder)
                .append(GifDrawableWrapper.class, new AppConfig(17))
                /* GIFs */
                .append(GifDecoder.class, GifDecoder.class, UnitModelLoader.Factory.FACTORY)
                .append("Bitmap", GifDecoder.class, Bitmap.class, new BitmapFrameDecoder(bitmapPool, 0))

                .append("legacy_append", Uri.class, Drawable.class, drawableDecoder)
                .append(
                        "legacy_append", Uri.class, Bitmap.class, new ResourceUriLoader(drawableDecoder, bitmapPool))

                .register(new ByteBufferRewinder.Factory())

                .append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory())
                .append(File.class, InputStream.class, new FileLoader.StreamFactory(new FileStreamOpener()))
                .append("legacy_append", File.class, File.class, new FileDecoder())
                .append(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory(new FileDescriptorOpener()))
                .append(File.class, File.class, UnitModelLoader.Factory.FACTORY)
                .register(new com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool));
        // The ParcelFileDescriptor rewinder is also left out under the "robolectric" fingerprint,
        // as is the frame decoder above.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.register(new ParcelFileDescriptorRewinder.Factory());
        }
/* Models */
        registry
                .append(int.class, InputStream.class, resourceLoaderStreamFactory)
                .append(int.class, ParcelFileDescriptor.class, resourceLoaderFileDescriptorFactory)
                .append(Integer.class, InputStream.class, resourceLoaderStreamFactory)
                .append(Integer.class, ParcelFileDescriptor.class, resourceLoaderFileDescriptorFactory)
                .append(Integer.class, Uri.class, resourceLoaderUriFactory)
                .append(int.class, AssetFileDescriptor.class, resourceLoaderAssetFileDescriptorFactory)
                .append(Integer.class, AssetFileDescriptor.class, resourceLoaderAssetFileDescriptorFactory)
                .append(int.class, Uri.class, resourceLoaderUriFactory)
                .append(String.class, InputStream.class, new DataUrlLoader.StreamFactory<>())
                .append(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory<>())
                .append(String.class, InputStream.class, new StringLoader.StreamFactory())
                .append(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory())
                .append(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory())
                .append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()))
                .append(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(context.getAssets()))
                .append(Uri.class, InputStream.class, new ThumbnailUriLoader.ThumbnailUriLoaderFactory(context))
                .append(Uri.class, InputStream.class, new VideoThumbnailUriLoader.Factory(context));
        // On API 29 (Q) and later, the MediaStore loaders are appended before the content-resolver
        // UriLoader entries below, so they are tried first for a Uri.
        if (sdkInt >= Build.VERSION_CODES.Q) {
                registry
                        .append(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context, InputStream.class))
                        .append(
                                Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context, ParcelFileDescriptor.class));
                    }

        // Next come the generic Uri, URL, CacheableUrl and byte[] loaders, then the unit loaders,
        // and then the transcoders from Bitmap, Drawable and GifDrawableWrapper.
        registry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver))
                .append(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver))
                .append(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver))
                .append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory())
                .append(URL.class, InputStream.class, new UrlLoader.StreamFactory())
                .append(Uri.class, File.class, new MediaStoreFileLoader.Factory(context))
                .append(CacheableUrl.class, InputStream.class, new HttpUrlLoader.Factory())
                .append(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory())
                .append(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory())

                .append(Uri.class, Uri.class, UnitModelLoader.Factory.FACTORY)
                .append(Drawable.class, Drawable.class, UnitModelLoader.Factory.FACTORY)
                .append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder())
                .register(Bitmap.class, BitmapDrawable.class, new ResponseCallback(resources, 2))
                .register(Bitmap.class, byte[].class, bitmapBytesTranscoder)
                .register(
                        Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder))
                .register(
                        GifDrawableWrapper.class,
                        byte[].class, gifDrawableBytesTranscoder);
        // The ByteBuffer video decoder is registered after every other ByteBuffer decoder, and its
        // BitmapDrawable entry wraps the same instance.
        VideoDecoder byteBufferVideoDecoder = new VideoDecoder<>(bitmapPool, new VideoDecoder.ByteBufferInitializer());
        registry
                .append("legacy_append", ByteBuffer.class, Bitmap.class, byteBufferVideoDecoder)
                .append(
                        "legacy_append",
                        ByteBuffer.class,
                        BitmapDrawable.class,
                        new BitmapDrawableDecoder<>(resources, byteBufferVideoDecoder));

        // Each module registers after all defaults, so entries it appends come after the built-in
        // ones for the same types. An AbstractMethodError from register() is rethrown as
        // IllegalStateException naming the module's class, with the original error as its cause,
        // and no later module gets to register.
        for (TwoStepCallback module : (List<TwoStepCallback>) manifestModules) {
            try {
                module.register();
            } catch (AbstractMethodError e) {
                throw new IllegalStateException(
                        "Attempting to register a Glide v3 module. If you see this, you or one of your"
                                + " dependencies may be including Glide v3 even though you're using Glide v4."
                                + " You'll need to find and remove (or update) the offending dependency."
                                + " The v3 module name is: "
                                + module.getClass().getName(),
                        e);
            }
        }
        // The same Registry instance, now holding every entry above, is returned.
        return registry;
    }
}
