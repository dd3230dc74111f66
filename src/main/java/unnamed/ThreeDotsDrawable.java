/*
 * Draws three circles in a row through the middle of the bounds, pulsing their size and spinning
 * the row about the centre. createAnimators builds two endlessly repeating one-second animators.
 * Their listeners, registered through putUpdateListener, write mScale and mAngle and call refresh,
 * and drawShape reads those fields on the next draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public class ThreeDotsDrawable extends AnimatorDrawable {

    /**
     * Starts at 0.5, the low end of the pulse, so the dots draw at half size before the first
     * update.
     */
    public float mScale = 0.5f;
    public float mAngle;
    public Matrix matrix = new Matrix();

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        animator.setDuration(1000);
        // -1 is ValueAnimator.INFINITE, so the pulse never stops on its own.
        animator.setRepeatCount(-1);
        putUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mScale = (float)animator.getAnimatedValue();
                refresh();
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(0, 180, 360);
        putUpdateListener(animator2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mAngle = (float)animator.getAnimatedValue();
                refresh();
            }
        });
        animator2.setDuration(1000);
        animator2.setRepeatCount(-1);

        animators.add(animator);
        animators.add(animator2);
        return animators;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        float circleSpacing = 2;
        // For example, a width of 100 gives radius 10 and x 50. The side dots sit circleSpacing *
        // radius + radius = 30 from the middle, at 20 and 80, which leaves a gap of 10 between dot
        // edges at full scale.
        float radius = getBoundsWidth() / 10;
        float x = getBoundsWidth() / 2;
        float y = getBoundsHeight() / 2;

        // The rotation comes before save, so it turns all three dots together. In each block the
        // scale comes after the translate, so each dot shrinks about its own centre.
        canvas.rotate(mAngle, getCenterX(), getCenterY());
        //left
        canvas.save();
        canvas.translate(x - circleSpacing * radius - radius, y);
        canvas.scale(mScale, mScale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();

        //center
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(mScale, mScale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();

        //right
        canvas.save();
        canvas.translate(x + circleSpacing * radius + radius, y);
        canvas.scale(mScale, mScale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();
    }
}
