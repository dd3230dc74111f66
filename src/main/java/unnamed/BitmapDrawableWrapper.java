package unnamed;

import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.facebook.common.internal.DoNotStrip;

/**
 * Size and release both act on the wrapped drawable's bitmap; release hands that bitmap to the
 * cache given at construction.
 */
public class BitmapDrawableWrapper extends DrawableWrapper<BitmapDrawable>
    implements Initializable
{

  public final BitmapMemoryCache bitmapMemoryCache;

  public BitmapDrawableWrapper(BitmapDrawable bitmapDrawable, BitmapMemoryCache memoryCache)
  {
    super(bitmapDrawable);
    bitmapMemoryCache = memoryCache;
  }

  @Override
  public int getSizeInBytes()
  {
    return BitmapUtil.getSizeInBytes(drawable.getBitmap());
  }

  @Override
  public void release()
  {
    bitmapMemoryCache.release(drawable.getBitmap());
  }

  @Override
  public void initialize()
  {
    drawable.getBitmap().prepareToDraw();
  }

  @Override
  @DoNotStrip
  public Class<BitmapDrawable> getDrawableClass()
  {
    return BitmapDrawable.class;
  }
}
