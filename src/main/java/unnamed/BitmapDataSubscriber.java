package unnamed;

import android.graphics.Bitmap;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.STRICT)
public abstract class BitmapDataSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

  /**
   * Called with the bitmap from the image pipeline.
   *
   * <p>Note: this bitmap is only valid for the duration of this call, since the underlying
   * reference is closed afterwards. It <b>must not</b> be cached; callers that need to reuse it
   * <b>must</b> make a copy.
   *
   * @param bitmap The image bitmap.
   */
  public abstract void onBitmapAvailable(@Nullable Bitmap bitmap);

  /**
   * Called with a new result from the data source.
   *
   * @param dataSource The data source.
   */
  @Override
  public void onNewResult(
      DataSource<CloseableReference<CloseableImage>> dataSource) {
    // Intermediate results are dropped, so onBitmapAvailable only sees a finished data source.
    if (!dataSource.isFinished()) {
      return;
    }
    final CloseableReference<CloseableImage> imageReference = dataSource.getResult();
    // The bitmap is null when there is no result or the image is not a CloseableBitmap. The
    // subclass is still called in that case.
    final Bitmap bitmap = (imageReference != null && imageReference.get() instanceof CloseableBitmap)
        ? ((CloseableBitmap)imageReference.get()).getUnderlyingBitmap()
        : null;
    // The finally block closes the reference even if the callback throws, which is why the bitmap
    // must not outlive the call.
    try {
      onBitmapAvailable(bitmap);
    } finally {
      CloseableReference.closeSafely(imageReference);
    }
  }
}
