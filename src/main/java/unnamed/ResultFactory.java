/*
 * Factory contract returning a drawable factory for a context plus a primary and a secondary image
 * decoder, any of which may be null.
 */
package unnamed;

import android.content.Context;

import com.facebook.common.internal.DoNotStrip;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.infer.annotation.Nullsafe;
import javax.annotation.Nullable;

@DoNotStrip
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ResultFactory
{
    /**
     * The context may be null and implementations may return null instead of a factory.
     */
    @Nullable
    public DrawableFactory create(@Nullable final Context p0);
    
    @Nullable
    public ImageDecoder getPrimary();
    
    @Nullable
    public ImageDecoder getSecondary();
}
