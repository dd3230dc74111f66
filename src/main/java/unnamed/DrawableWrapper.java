package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Glide's DrawableResource under the names of the copies: getSizeInBytes = getSize,
 * release = recycle, getDrawableClass = getResourceClass.
 */
public abstract class DrawableWrapper<T extends Drawable> extends DrawableResource<T> {
    public DrawableWrapper(T drawable) {
        super(drawable);
    }

    public abstract int getSizeInBytes();

    public abstract void release();

    public abstract Class<T> getDrawableClass();

    @Override
    public int getSize() {
        return getSizeInBytes();
    }

    @Override
    public void recycle() {
        release();
    }

    @Override
    public Class<T> getResourceClass() {
        return getDrawableClass();
    }
}
