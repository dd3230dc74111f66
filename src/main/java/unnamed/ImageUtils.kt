/*
 * Writes a bitmap to a content Uri. Nothing is written when the bitmap is null or when the
 * resolver returns no stream.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** Saves pictures for the deposit screen. */
object ImageUtils {

    /** Writes the bitmap as JPEG at the given quality to the target Uri; a null bitmap writes nothing. */
    fun saveBitmap(context: Context, bitmap: Bitmap?, target: Uri, quality: Int) {
        if (bitmap == null) return
        // use closes the stream even if compress throws.
        context.contentResolver.openOutputStream(target)?.use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
    }
}
