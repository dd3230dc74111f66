package unnamed;

import com.facebook.imagepipeline.drawable.DrawableFactory;

/** Fresco's DrawableFactory as ResultFactory names it. */
public interface Handle extends DrawableFactory {
}
