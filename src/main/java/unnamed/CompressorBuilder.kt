package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks a photo before upload: the image in [destinationFile] is scaled down to at most
 * [maxWidth] pixels wide and written with [compressFormat] at [quality] into a new file in the
 * app's cache directory (the original stays as it is), which compress() returns.
 */
class CompressorBuilder(private val context: Context) {
    var maxWidth: Int = 612
    var quality: Int = 80
    var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    var destinationFile: File? = null

    @Throws(IOException::class)
    fun compress(): File {
        val source = destinationFile ?: throw IOException("No image to compress")
        val bitmap = BitmapFactory.decodeFile(source.absolutePath)
            ?: throw IOException("Cannot decode " + source.absolutePath)
        val scaled = if (bitmap.width > maxWidth && maxWidth > 0) {
            val height = (bitmap.height.toLong() * maxWidth / bitmap.width).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(bitmap, maxWidth, height, true)
        } else {
            bitmap
        }
        val extension = if (compressFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val output = File(context.cacheDir, "compressed_" + source.nameWithoutExtension + "." + extension)
        FileOutputStream(output).use { scaled.compress(compressFormat, quality, it) }
        return output
    }
}
