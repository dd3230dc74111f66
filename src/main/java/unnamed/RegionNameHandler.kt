package unnamed

/**
 * Ignores every selection; id and RegionName are never read.
 */
class RegionNameHandler : RegionNameCallback {
    override fun onSelected(id: Int, RegionName: String) {
        // No operation
    }
}
