package unnamed;

import java.util.List;

/** List helper of StringListHolder. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True when the list exists and holds at least one item. */
    public static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
