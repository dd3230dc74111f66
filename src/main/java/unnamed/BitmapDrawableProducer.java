/*
 * Adapts a Drawable transition factory so Glide can animate plain Bitmap resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.transition.BitmapContainerTransitionFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

public class BitmapDrawableProducer extends BitmapContainerTransitionFactory<Bitmap> {
    public BitmapDrawableProducer(@NonNull TransitionFactory<Drawable> f) {
        super(f);
    }

    @Override
    @NonNull
    public Bitmap getBitmap(@NonNull Bitmap resource) {
        // The resource already is the bitmap, so it goes back unchanged for the base factory to
        // wrap.
        return resource;
    }
}
