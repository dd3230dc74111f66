/*
 * Draws a circle whose radius is half the width less 4 pixels. Before drawing, it scales the
 * canvas by fraction about the bounds' centre and sets the paint's alpha. Subclasses animate by
 * registering listeners through addUpdateListener that change fraction or alpha and then call
 * invalidate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A circle that scales by fraction around the centre of the bounds and fades by alpha (the
 * loading indicator's ball-scale drawable), built on AnimatorDrawable. StrokePulseDrawable draws
 * it as a ring.
 */
public abstract class AnimatedSpinnerBase extends AnimatorDrawable {
    public float fraction = 1f;

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        putUpdateListener(animator, listener);
    }

    public void invalidate() {
        refresh();
    }

    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        paint.setAlpha(alpha);
        canvas.scale(fraction, fraction, getBoundsWidth() / 2f, getBoundsHeight() / 2f);
        canvas.drawCircle(getBoundsWidth() / 2f, getBoundsHeight() / 2f, getBoundsWidth() / 2f - circleSpacing, paint);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        draw(canvas, paint);
    }
}
