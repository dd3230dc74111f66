/*
 * Discards every IntSelectListener selection; the position argument is never read.
 */
package unnamed

class NoOpIntHandlerB : IntSelectListener {
    override fun onSelected(position: Int) {
        // No operation
    }
}
