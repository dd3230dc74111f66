/*
 * Glide view target that shows each loaded bitmap in its ImageView by passing it straight to
 * setImageBitmap, with no transition or wrapping.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget<Bitmap> {
  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public BitmapImageTarget(ImageView view, boolean flag) {
    super(view, flag);
  }

  @Override
  public void setResource(Bitmap bitmap) {
    this.view.setImageBitmap(bitmap);
  }
}
