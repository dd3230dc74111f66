/*
 * Holds two static list helpers. The private constructor means the class is never instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers of StringListHolder and the watch-list screens. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True when the list exists and holds at least one item. */
    public static boolean hasItems(List<?> list) {
        // A null list counts as having no items instead of throwing.
        return list != null && !list.isEmpty();
    }

    /**
     * A new list with the same items in the same order, so later changes to either list leave the
     * other as it was.
     */
    public static <T> List<T> copyList(List<T> list) {
        // The copy is shallow, so the items themselves are shared between the two lists. A null
        // list throws from the ArrayList constructor.
        return new ArrayList<>(list);
    }
}
