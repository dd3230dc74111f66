// Stand-in for the unserved crop-view library (package com.oginotihiro.cropview): it has only the
// members the app calls.
package com.oginotihiro.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an image (set as on any ImageView) with a square frame over its middle; getOutput() gives
 * that middle square of the image, at the image's full resolution.
 */
public class CropView extends ImageView {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    /** The middle square of the image, or null when no image is set. */
    public Bitmap getOutput() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        Bitmap source;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            source = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) {
                return null;
            }
            source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Where the image shows on screen, and the middle square of it that getOutput returns.
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float side = Math.min(shown.width(), shown.height());
        RectF frame = new RectF(shown.centerX() - side / 2, shown.centerY() - side / 2,
                shown.centerX() + side / 2, shown.centerY() + side / 2);
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shadePaint);
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
