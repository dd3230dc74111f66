/*
 * A summary row click with type 1 selects an account on tab 2, and any other type selects a
 * currency on tab 3. The handler saves the id, moves the matching spinner, and refreshes that
 * tab's data.
 */
package unnamed

import android.widget.Spinner
import unnamed.ViewIds.Id

class SpinnerSelectionReloadHandler(val fragment: FinancialFragment) : FinancialSummaryAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, selectedId: Int) {
        if (type == 1) {
            fragment.switchTab(2)
            fragment.accountId = selectedId
            // The first account whose id matches wins; with no match, setSelection is never
            // called.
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
            // The timer is disposed only on the currency path, and the account path restarts
            // polling instead.
            fragment.timerDisposable?.dispose()
            fragment.reloadCurrencyBalance()
        }
    }
}
