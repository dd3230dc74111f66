package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@Keep Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @Keep
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @Keep
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            return BitmapUtil.getBitmapByteSize(this.bitmap);
        }

        /**
         * Does nothing, so the bitmap is neither recycled nor handed anywhere when the resource is
         * released.
         */
        @Override
        public void recycle() {
        }
    }

    /**
     * Width, height and options are ignored. The same bitmap instance comes back, unscaled.
     */
    @Override
    public Resource<Bitmap> decode(@Keep Bitmap resource, int width, int height, @Keep Options options) {
        return new BitmapResource(resource);
    }

    /**
     * Always true, so this decoder accepts every bitmap source.
     */
    @Override
    public boolean handles(@Keep Bitmap source, @Keep Options options) {
        return true;
    }
}
