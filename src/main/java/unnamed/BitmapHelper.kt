/*
 * Saves and loads through the cache folder. Every save overwrites the one file temp_image.png, so
 * a second save replaces the first picture behind the same Uri. Loading turns a null Uri, an
 * unopenable stream or undecodable data into IOException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Reads and writes the pictures the deposit screen attaches. */
object BitmapHelper {

    /** Writes the bitmap as PNG to a file in the cache folder and returns its file Uri. */
    fun saveToTempUri(ctx: Context, bitmap: Bitmap?): Uri {
        val file = File(ctx.cacheDir, "temp_image.png")
        // A null bitmap leaves an empty file, yet its Uri is still returned.
        FileOutputStream(file).use { out -> bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out) }
        return Uri.fromFile(file)
    }

    /** Decodes the picture behind the Uri; throws IOException when it can't be read as an image. */
    fun loadBitmapFromUri(ctx: Context, uri: Uri?): Bitmap {
        if (uri == null) throw IOException("No image")
        val bitmap = ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        return bitmap ?: throw IOException("Not an image: $uri")
    }
}
