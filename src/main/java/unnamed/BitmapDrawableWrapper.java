/*
 * Wraps a BitmapDrawable as a Glide resource: initialize prepares the bitmap for drawing before
 * use, and getResourceClass reports BitmapDrawable as the resource type.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

/**
 * Size and recycle both act on the wrapped drawable's bitmap; recycle hands that bitmap to the
 * pool given at construction.
 */
public class BitmapDrawableWrapper extends DrawableResource<BitmapDrawable>
    implements Initializable
{

  public final BitmapPool bitmapPool;

  public BitmapDrawableWrapper(BitmapDrawable bitmapDrawable, BitmapPool pool)
  {
    super(bitmapDrawable);
    bitmapPool = pool;
  }

  @Override
  public int getSize()
  {
    // The byte count comes from the bitmap's width, height and pixel config, not from the drawable
    // object.
    return Util.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void recycle()
  {
    bitmapPool.put(drawable.getBitmap());
  }

  @Override
  public void initialize()
  {
    // prepareToDraw lets the platform set up the bitmap ahead of its first draw.
    drawable.getBitmap().prepareToDraw();
  }

  @Override
  @NonNull
  public Class<BitmapDrawable> getResourceClass()
  {
    return BitmapDrawable.class;
  }
}
