package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapDrawableProducer extends BitmapContainerFactory<Bitmap> {
    public BitmapDrawableProducer(@Keep DelegateFactory<Drawable> f) {
        super(f);
    }

    /**
     * The resource is already a Bitmap, so it is returned unchanged.
     */
    @Override
    @Keep
    public Bitmap getBitmap(@Keep Bitmap resource) {
        return resource;
    }
}
