/*
 * Arranges child views evenly on a circle of the configured radius around a center view, over a
 * white circular background. Adding or removing a child posts a single coalesced relayout, while
 * inflation and radius changes relayout at once. Each pass clones the current constraints, counts
 * the skip-tagged children, and places every other non-center child at evenly spaced successive
 * angles.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadialLayout extends ConstraintLayout {
  public static final String TAG_SKIP = "skip";
  public int radius;
  public final Runnable updateRunnable;
  public MaterialShapeDrawable shapeDrawable;

  public RadialLayout(@NonNull Context context) {
    this(context, null);
  }

  public RadialLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadialLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
    ViewCompat.setBackground(this, this.createBackgroundDrawable());
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, defStyleAttr, 0);
    // Radius in pixels from the materialCircleRadius attribute, 0 when the attribute is unset.
    this.radius = attributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
    this.updateRunnable = new Runnable() {
      @Override
      public void run() {
        RadialLayout.this.updateLayout();
      }
    };
    attributes.recycle();
  }

  public static boolean isSkipView(View view) {
    // Compares against the same text as TAG_SKIP; a null tag yields false.
    return "skip".equals(view.getTag());
  }

  public void setRadius(@Dimension int radius) {
    this.radius = radius;
    this.updateLayout();
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Circle constraints are keyed by view id, so a child without one (-1) gets a generated id
    // before any layout pass.
    if (child.getId() == -1) {
      child.setId(ViewCompat.generateViewId());
    }

    this.scheduleUpdate();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    this.updateLayout();
  }

  @Override
  public void onViewRemoved(View view) {
    super.onViewRemoved(view);
    this.scheduleUpdate();
  }

  public final Drawable createBackgroundDrawable() {
    this.shapeDrawable = new MaterialShapeDrawable();
    // A corner size of half the bounds rounds the shape into a circle or pill; fill -1 is opaque
    // white.
    this.shapeDrawable.setCornerSize(new RelativeCornerSize(0.5F));
    this.shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
    return this.shapeDrawable;
  }

  @Dimension
  public int getRadius() {
    return this.radius;
  }

  @Override
  public void setBackgroundColor(@ColorInt int color) {
    // Recolors the shape's fill rather than replacing the background, so the rounded shape is
    // kept; relies on shapeDrawable having been set in the constructor.
    this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
  }

  public void updateLayout() {
    int childCount = this.getChildCount();
    // Starts at 1 so the center view is left out of the angle spacing.
    int skipCount = 1;

    int i;
    for(i = 0; i < childCount; ++i) {
      if (isSkipView(this.getChildAt(i))) {
        ++skipCount;
      }
    }

    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);
    float angle = 0.0F;

    // Example: five children, one tagged skip, plus the center give skipCount 2, so the three
    // placed children get angles 0, 120 and 240 degrees.
    for(i = 0; i < childCount; ++i) {
      View child = this.getChildAt(i);
      if (child.getId() != R.id.circle_center && !isSkipView(child)) {
        constraintSet.constrainCircle(child.getId(), R.id.circle_center, this.radius, angle);
        angle += 360.0F / (float)(childCount - skipCount);
      }
    }

    // Replaces this layout's constraints with the cloned set plus the new circle constraints.
    constraintSet.applyTo(this);
  }

  public final void scheduleUpdate() {
    Handler handler = this.getHandler();
    if (handler != null) {
      // Removing a pending run first collapses several adds or removals into one update; with no
      // handler, as before attachment, nothing is scheduled.
      handler.removeCallbacks(this.updateRunnable);
      handler.post(this.updateRunnable);
    }
  }
}
