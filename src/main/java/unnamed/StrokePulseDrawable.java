/*
 * Builds two endless one-second linear animators, one stepping fraction from 0 to 1 and one
 * stepping alpha from 0 to 255, each invalidating on every update, and draws with the paint
 * switched to a 3-pixel stroke before delegating to the base draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class StrokePulseDrawable extends AnimatedSpinnerBase {

  @Override
  public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<>();

    ValueAnimator scaler = ValueAnimator.ofFloat(0f, 1f);
    scaler.setInterpolator(new LinearInterpolator());
    scaler.setDuration(1000);
    scaler.setRepeatCount(ValueAnimator.INFINITE);
    addUpdateListener(scaler, new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        fraction = (Float) animation.getAnimatedValue();
        invalidate();
      }
    });

    ValueAnimator fader = ValueAnimator.ofInt(0, 255);
    fader.setInterpolator(new LinearInterpolator());
    fader.setDuration(1000);
    fader.setRepeatCount(ValueAnimator.INFINITE);
    addUpdateListener(fader, new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        alpha = (Integer) animation.getAnimatedValue();
        invalidate();
      }
    });
    // Equal duration and interpolator keep the two in step if started together: at half a cycle
    // fraction is 0.5 and alpha is 127.
    animators.add(scaler);
    animators.add(fader);

    return animators;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3);
    super.draw(canvas, paint);
  }
}
