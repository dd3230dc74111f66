/*
 * Copies the clicked row's classificationId onto the fragment and reloads nothing afterwards.
 */
package unnamed

class ItemSelectWithoutReloadHandler(val fragment: FinancialFragment) : FinancialSoaAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.classificationId = fragment.currencyBalanceDetails[position].classificationId
    }
}
