/*
 * Discards every FinancialSoaAdapter row click; the clicked position is never read.
 */
package unnamed

class NoOpIntHandler : FinancialSoaAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // No operation
    }
}
