package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * Static helpers for some {@link Bitmap} APIs.
 */
public final class BitmapUtils {
  /**
   * @param bitmap See: {@link Bitmap#getAllocationByteCount()}
   * @return See: {@link Bitmap#getAllocationByteCount()}
   */
  public static int getAllocationByteCount(@NonNull Bitmap bitmap) {
    // Each method only forwards to the Bitmap method of the same name; a null bitmap throws
    // NullPointerException.
    return bitmap.getAllocationByteCount();
  }

  /**
   * Sets mipmap hint.
   *
   * @param bitmap See: {@link Bitmap#setHasMipMap(boolean)}
   * @param hasMipMap See: {@link Bitmap#setHasMipMap(boolean)}
   */
  public static void setHasMipMap(@NonNull Bitmap bitmap, boolean hasMipMap) {
    bitmap.setHasMipMap(hasMipMap);
  }

  /**
   * Gets mipmap hint.
   *
   * @param bitmap See: {@link Bitmap#hasMipMap()}
   */
  public static boolean hasMipMap(@NonNull Bitmap bitmap) {
    return bitmap.hasMipMap();
  }
}
