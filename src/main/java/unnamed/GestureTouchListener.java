/*
 * Touch listener that never consumes events, leaving gesture callbacks to their inherited
 * defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the view handles it normally.
        return false;
    }
}
