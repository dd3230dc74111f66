package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Hook for creating views during layout inflation.
 */
@Deprecated
public interface LayoutInflaterFactory {

    /**
     * Called per view during inflation with the parent, tag name and attributes.
     */
    View onCreateView(View parent, String name,
                      Context context, AttributeSet attrs);
}
