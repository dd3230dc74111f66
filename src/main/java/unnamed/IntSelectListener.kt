/*
 * Has a single method, so a caller reports the picked item by its position alone.
 */
package unnamed

/** Told the position of the item picked. */
interface IntSelectListener {
    fun onSelected(position: Int)
}
