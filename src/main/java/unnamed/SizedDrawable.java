package unnamed;

import com.bumptech.glide.load.engine.Initializable;

/** Glide's Initializable, with prepare for initialize. */
public interface SizedDrawable extends Initializable {
    void prepare();

    @Override
    default void initialize() {
        prepare();
    }
}
