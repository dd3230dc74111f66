/*
 * Lets Glide use an already decoded Bitmap as a decode source. decode wraps the bitmap in a
 * BitmapResource without scaling it and ignores the requested width, height and options, and
 * handles accepts every input.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            // Reports the bitmap's memory size as computed by Glide's Util, so cache accounting
            // sees the real byte count.
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap resource, int width, int height, @NonNull Options options) {
        return new BitmapResource(resource);
    }

    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        return true;
    }
}
