package unnamed;

import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/** Glide's ImageViewTarget as BitmapImageTarget names it. */
public abstract class ImageTarget<Z> extends ImageViewTarget<Z> {
    public ImageTarget(ImageView view) {
        super(view);
    }

    @SuppressWarnings("deprecation")
    public ImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
}
