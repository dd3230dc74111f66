/*
 * With a single method, a caller gets both the id and the display text of one picked entry in one
 * call.
 */
package unnamed

/** Told the id and text of the entry picked, as the spinner adapters report a selection. */
interface DescriptionCallback {
    fun onSelected(id: Int, name: String)
}
