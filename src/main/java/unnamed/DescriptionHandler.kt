package unnamed

/**
 * Ignores every selection; id and Desc are never read.
 */
class DescriptionHandler : DescriptionCallback {
    override fun onSelected(id: Int, Desc: String) {
        // No operation
    }
}
