package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import androidx.annotation.Nullable;

/**
 * Fresco's ScalingUtils (its ScaleType is inherited). ScaleAnimationState is its
 * InterpolatingScaleType, with setProgress for setValue.
 */
public class ScalingUtils extends com.facebook.drawee.drawable.ScalingUtils {

    public static class ScaleAnimationState extends InterpolatingScaleType {
        public ScaleAnimationState(
                ScaleType scaleTypeFrom,
                ScaleType scaleTypeTo,
                @Nullable Rect boundsFrom,
                @Nullable Rect boundsTo,
                @Nullable PointF focusPointFrom,
                @Nullable PointF focusPointTo) {
            super(scaleTypeFrom, scaleTypeTo, boundsFrom, boundsTo, focusPointFrom, focusPointTo);
        }

        public void setProgress(float progress) {
            setValue(progress);
        }
    }
}
