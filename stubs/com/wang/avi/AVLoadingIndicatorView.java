// Stand-in for the unserved loading-indicator library (package com.wang.avi): it has only the
// members the app calls.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatorDrawable;
import unnamed.ThreeDotsDrawable;

/**
 * A busy indicator: the app's rotating-dots drawable, animated while shown. show() shows it and
 * starts the animation, hide() stops it and hides the view.
 */
public class AVLoadingIndicatorView extends View {

    private final AnimatorDrawable indicator = new ThreeDotsDrawable();
    private int indicatorLeft;
    private int indicatorTop;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator.setCallback(this);
    }

    /** Shows the indicator and starts its animation. */
    public void show() {
        // The indicator shows at once here. The library's show() waits a short delay first, and
        // its hide() keeps a shown indicator up for a minimum time.
        setVisibility(VISIBLE);
        indicator.start();
    }

    /** Stops the animation and hides the indicator. */
    public void hide() {
        indicator.stop();
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A square, drawn in the middle of the view, so the dots keep their shape. The drawable
        // draws from its bounds' size only, so its bounds start at 0 and onDraw moves the canvas.
        int side = Math.max(0, Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()));
        indicatorLeft = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2;
        indicatorTop = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2;
        indicator.setBounds(0, 0, side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saved = canvas.save();
        canvas.translate(indicatorLeft, indicatorTop);
        indicator.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }
}
