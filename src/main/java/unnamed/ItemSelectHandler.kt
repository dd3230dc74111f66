/*
 * Copies the clicked row's classificationId onto the fragment, then reloads the fragment's
 * holdings.
 */
package unnamed

class ItemSelectHandler(val fragment: FinancialFragment) : FinancialSoaAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.classificationId = fragment.currencyBalanceDetails[position].classificationId
        fragment.reloadHoldings()
    }
}
