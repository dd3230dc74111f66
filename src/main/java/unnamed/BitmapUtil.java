package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.util.Util;

/** Bitmap size helper of the Glide copies: Glide's Util.getBitmapByteSize under both names they use. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int getSizeInBytes(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
