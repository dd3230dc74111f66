/*
 * Discards every summary row click; neither type nor selectedId is read.
 */
package unnamed

class NoOpPairHandler : FinancialSummaryAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, selectedId: Int) {
        // No operation
    }
}
