package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.BitmapContainerTransitionFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's BitmapContainerTransitionFactory as BitmapDrawableProducer names it. */
public abstract class BitmapContainerFactory<R> extends BitmapContainerTransitionFactory<R> {
    public BitmapContainerFactory(TransitionFactory<Drawable> realFactory) {
        super(realFactory);
    }
}
