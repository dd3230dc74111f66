package unnamed

/**
 * List helpers for the watch-list screens.
 */
object CollectionUtils2 {

    /**
     * A new list with the same items in the same order, so later changes to either list leave the
     * other as it was.
     */
    fun <T> copyList(list: List<T>): List<T> {
        return ArrayList(list)
    }
}
