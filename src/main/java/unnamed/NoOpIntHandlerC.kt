/*
 * Discards every IntSelectListener selection; the index argument is never read.
 */
package unnamed

class NoOpIntHandlerC : IntSelectListener {
    override fun onSelected(index: Int) {
        // No operation
    }
}
