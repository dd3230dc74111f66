/*
 * Animates a DraweeView's image scale type, with optional focus points, from one ScalingUtils
 * scale type to another during a transition. createSetWithFocus pairs it with a ChangeBounds that
 * animates the view's bounds. Both capture passes store the view's size under PROP_BOUNDS.
 * createAnimator reads those sizes and installs an interpolating scale type on the hierarchy. It
 * then drives that scale type from 0 to 1 with a ValueAnimator and, when the animation ends, swaps
 * in the final scale type.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.graphics.Rect;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.transition.TransitionValues;
import android.view.ViewGroup;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;
import javax.annotation.Nullable;

@TargetApi(19)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DraweeTransition extends Transition {

  public static final String PROP_BOUNDS = "draweeTransition:bounds";

  public final ScalingUtils.ScaleType fromScale;
  public final ScalingUtils.ScaleType toScale;

  @Nullable public final PointF fromFocusPoint;
  @Nullable public final PointF toFocusPoint;

  public DraweeTransition(
      ScalingUtils.ScaleType fromScale,
      ScalingUtils.ScaleType toScale) {
    // With no focus points both are null and therefore equal, so createAnimator skips animating
    // whenever the two scale types match.
    this(fromScale, toScale, null, null);
  }

  public DraweeTransition(
      ScalingUtils.ScaleType fromScale,
      ScalingUtils.ScaleType toScale,
      @Nullable PointF fromFocusPoint,
      @Nullable PointF toFocusPoint) {
    this.fromScale = fromScale;
    this.toScale = toScale;
    this.fromFocusPoint = fromFocusPoint;
    this.toFocusPoint = toFocusPoint;
  }

  public static TransitionSet createSet(
      ScalingUtils.ScaleType fromScale,
      ScalingUtils.ScaleType toScale) {
    return createSetWithFocus(fromScale, toScale, null, null);
  }

  public static TransitionSet createSetWithFocus(
      ScalingUtils.ScaleType fromScale,
      ScalingUtils.ScaleType toScale,
      @Nullable PointF fromFocusPoint,
      @Nullable PointF toFocusPoint) {
    TransitionSet transitionSet = new TransitionSet();

    // As we are going to animate the size of the view, apply a ChangeBounds transition
    // that will do exactly this.
    transitionSet.addTransition(new ChangeBounds());
    // The DraweeTransition can take care of animating the Scale between the previous and
    // new value.
    transitionSet.addTransition(
        new DraweeTransition(
            fromScale,
            toScale,
            fromFocusPoint,
            toFocusPoint));
    return transitionSet;
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public @Nullable Animator createAnimator(
      ViewGroup sceneRoot,
      TransitionValues startValues,
      TransitionValues endValues) {
    // Without both snapshots there is nothing to interpolate, so no animator is made.
    if (startValues == null || endValues == null) {
      return null;
    }

    Rect startBounds = (Rect) startValues.values.get(PROP_BOUNDS);
    Rect endBounds = (Rect) endValues.values.get(PROP_BOUNDS);

    // Bounds exist only for DraweeView targets (see captureValues), so this check also drops every
    // other view and makes the DraweeView cast below hold.
    if (startBounds == null || endBounds == null) {
      return null;
    }

    // Focus points are compared by reference, so two distinct PointF objects with equal
    // coordinates still produce an animator.
    if (fromScale == toScale && fromFocusPoint == toFocusPoint) {
      return null;
    }

    final DraweeView view = (DraweeView) startValues.view;

    // startBounds and endBounds carry only width and height, so the interpolation works from size
    // alone. The hierarchy cast that follows needs a GenericDraweeHierarchy, or it throws
    // ClassCastException.
    ScalingUtils.InterpolatingScaleType animationState =
        new ScalingUtils.InterpolatingScaleType(
            fromScale,
            toScale,
            startBounds,
            endBounds,
            fromFocusPoint,
            toFocusPoint);
    // The hierarchy now draws through animationState, so each setValue call below changes what
    // is shown.
    ((GenericDraweeHierarchy) view.getHierarchy()).setActualImageScaleType(animationState);

    // Each update hands the raw fraction between 0 and 1 straight to animationState; no easing is
    // applied in this class.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float progress = (float) animation.getAnimatedValue();

            animationState.setValue(progress);
          }
        });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Apply the final scale type and focus point once the animation ends.
        ((GenericDraweeHierarchy) view.getHierarchy()).setActualImageScaleType(toScale);
        // With no target focus point, the hierarchy keeps whatever focus point it already had.
        if (toFocusPoint != null) {
          ((GenericDraweeHierarchy) view.getHierarchy()).setActualImageFocusPoint(toFocusPoint);
        }
      }
    });
    return animator;
  }

  public final void captureValues(TransitionValues transitionValues) {
    // Only DraweeView targets get an entry. The Rect starts at 0,0, so it records size, not
    // position; a 200x100 view, for example, stores Rect(0, 0, 200, 100).
    if (transitionValues.view instanceof DraweeView) {
      transitionValues.values.put(
          PROP_BOUNDS,
          new Rect(
              0,
              0,
              transitionValues.view.getWidth(),
              transitionValues.view.getHeight()));
    }
  }
}
