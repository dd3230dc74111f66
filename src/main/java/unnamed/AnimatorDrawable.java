/*
 * Base drawable that draws a shape through a subclass and drives it with value animators the
 * subclass builds. The animator list is created lazily, once, by ensureAnimators on the first
 * start. Update listeners are kept in a map so startAnimators can attach them at each start.
 * endAnimators strips them again at each end. Bounds are mirrored into a private Rect that
 * subclasses read through the center and size getters while drawing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatorDrawable extends Drawable implements Animatable {
    /**
     * Shared zero-sized rectangle used as the starting bounds of every instance; updateBounds
     * replaces the field rather than mutating it, so this shared object stays empty.
     */
    public static final Rect emptyBounds;
    public ArrayList<ValueAnimator> animators;
    public Paint paint;
    /**
     * Listener per animator, registered before start and attached only when startAnimators runs.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners;
    /**
     * Set once createAnimators has been called, so a subclass returning null is not asked again.
     */
    public boolean initialized;
    public int alpha;
    public Rect bounds;
    
    public void putUpdateListener(final ValueAnimator valueAnimator, final ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.listeners.put(valueAnimator, animatorUpdateListener);
    }
    
    public int getBoundsHeight() {
        return this.bounds.height();
    }
    
    /**
     * Runs on stop; listeners are removed before end() so the final update does not trigger redraw
     * work, and because startAnimators re-adds them on the next start, keeping them would attach
     * duplicates.
     */
    public final void endAnimators() {
        final ArrayList<ValueAnimator> animators = this.animators;
        if (animators == null) {
            return;
        }
        final Iterator<ValueAnimator> iterator = animators.iterator();
        while (iterator.hasNext()) {
            final ValueAnimator valueAnimator = iterator.next();
            if (valueAnimator != null && valueAnimator.isStarted()) {
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.end();
            }
        }
    }
    
    public float getExactCenterX() {
        return this.bounds.exactCenterX();
    }
    
    public int getBoundsWidth() {
        return this.bounds.width();
    }
    
    public void syncBounds(final Rect rect) {
        this.updateBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
    
    public int getOpacity() {
        return -1;
    }
    
    public abstract void drawShape(final Canvas canvas, final Paint paint);
    
    public Rect getBoundsRect() {
        return this.bounds;
    }
    
    public float getExactCenterY() {
        return this.bounds.exactCenterY();
    }
    
    /**
     * Judges by the first animator only; an empty list counts as not started. The list must be
     * non-null, which start checks before calling this.
     */
    public final boolean isAnimatorStarted() {
        final Iterator<ValueAnimator> iterator = this.animators.iterator();
        return iterator.hasNext() && iterator.next().isStarted();
    }
    
    public void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.syncBounds(rect);
    }
    
    public void draw(final Canvas canvas) {
        this.drawShape(canvas, this.paint);
    }
    
    public abstract ArrayList<ValueAnimator> createAnimators();
    
    public final void startAnimators() {
        // Listeners are attached here rather than at registration, pairing with their removal in
        // endAnimators.
        for (int i = 0; i < this.animators.size(); ++i) {
            final ValueAnimator valueAnimator = this.animators.get(i);
            final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = this.listeners.get(valueAnimator);
            if (animatorUpdateListener != null) {
                valueAnimator.addUpdateListener(animatorUpdateListener);
            }
            valueAnimator.start();
        }
    }
    
    public void refresh() {
        this.invalidateSelf();
    }
    
    public int getCenterY() {
        return this.bounds.centerY();
    }
    
    public void setColorFilter(final ColorFilter colorFilter) {
    }
    
    /**
     * Order matters: the list is built first, a null list or an already started first animator
     * ends the call, and only then are animators started and a redraw requested.
     */
    public void start() {
        this.ensureAnimators();
        if (this.animators == null) {
            return;
        }
        if (this.isAnimatorStarted()) {
            return;
        }
        this.startAnimators();
        this.invalidateSelf();
    }
    
    public int getAlpha() {
        return this.alpha;
    }
    
    public void stop() {
        this.endAnimators();
    }
    
    /**
     * A new Rect is allocated each time so the shared emptyBounds is never written to.
     */
    public void updateBounds(final int left, final int top, final int right, final int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
    }
    
    /**
     * Like isAnimatorStarted it looks only at the first animator, but returns false for a null
     * list instead of iterating it.
     */
    public boolean isRunning() {
        if (this.animators == null) {
            return false;
        }
        final Iterator<ValueAnimator> iterator = this.animators.iterator();
        return iterator.hasNext() && iterator.next().isRunning();
    }
    
    public void setAlpha(final int alpha) {
        this.alpha = alpha;
    }
    
    public final void ensureAnimators() {
        if (!this.initialized) {
            this.animators = this.createAnimators();
            this.initialized = true;
        }
    }
    
    public int getColor() {
        return this.paint.getColor();
    }
    
    public void setPaintColor(final int color) {
        this.paint.setColor(color);
    }
    
    public int getCenterX() {
        return this.bounds.centerX();
    }
    
    /**
     * Alpha starts fully opaque at 255 and the paint is an anti-aliased fill in opaque white (-1
     * is 0xFFFFFFFF).
     */
    public AnimatorDrawable() {
        this.listeners = new HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener>();
        this.alpha = 255;
        this.bounds = AnimatorDrawable.emptyBounds;
        (this.paint = new Paint()).setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }
    
    static {
        emptyBounds = new Rect();
    }
}
