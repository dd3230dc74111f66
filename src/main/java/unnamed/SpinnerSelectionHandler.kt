/*
 * Routes a summary row click to the account tab when type is 1 and to the currency tab for any
 * other type. It stores selectedId on the fragment, moves the matching spinner to that entry, then
 * restarts polling or reloads the currency balance.
 */
package unnamed

import android.widget.Spinner
import unnamed.ViewIds.Id

class SpinnerSelectionHandler(val fragment: FinancialFragment) : FinancialSummaryAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, selectedId: Int) {
        if (type == 1) {
            fragment.switchTab(2)
            fragment.accountId = selectedId
            // Linear search by id; if no account matches, the spinner keeps its current selection.
            for (i in fragment.accounts.indices) {
                if (fragment.accounts[i].id == selectedId) {
                    (fragment.findView(Id.accountSpinner) as Spinner).setSelection(i)
                    break
                }
            }
            fragment.restartPolling()
        } else {
            fragment.switchTab(3)
            fragment.currencyId = selectedId
            for (i in 0 until fragment.currencies.size) {
                if (fragment.currencies[i].id == selectedId) {
                    (fragment.findView(Id.currencySpinner) as Spinner).setSelection(i)
                    break
                }
            }
            // Disposes any running timer subscription before the currency reload; a null timer is
            // skipped.
            fragment.timerDisposable?.dispose()
            fragment.reloadCurrencyBalance()
        }
    }
}
