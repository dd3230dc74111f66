package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's TransitionFactory as BitmapDrawableProducer names it. */
public interface DelegateFactory<R> extends TransitionFactory<R> {
}
