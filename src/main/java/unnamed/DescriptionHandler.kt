package unnamed

/**
 * Ignores every selection; id and name are never read.
 */
class DescriptionHandler : DescriptionCallback {
    override fun onSelected(id: Int, name: String) {
        // No operation
    }
}
