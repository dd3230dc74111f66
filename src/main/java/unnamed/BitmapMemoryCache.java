package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapPool, with release for put (a bitmap handed back for reuse). */
public interface BitmapMemoryCache extends BitmapPool {
    default void release(Bitmap bitmap) {
        put(bitmap);
    }
}
