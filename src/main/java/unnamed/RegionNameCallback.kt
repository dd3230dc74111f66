/*
 * A single-method listener whose implementers receive the picked region's numeric id and its name.
 */
package unnamed

/** Told the id and name of the region picked. */
interface RegionNameCallback {
    fun onSelected(id: Int, RegionName: String)
}
