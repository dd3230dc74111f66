package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.view.ViewCompat;

/** The view helpers RadialLayout calls: AndroidX's ViewCompat. */
public final class ViewSupport {
    private ViewSupport() {
    }

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    public static int generateViewId() {
        return ViewCompat.generateViewId();
    }
}
