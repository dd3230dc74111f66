/*
 * Maps descriptive names onto R.id constants of the trade layout. They sit in a nested object so
 * that lookups read IdHolder.id.name, the same shape as R.id. Each value is the resource id
 * itself, so a lookup finds the same view as the R.id constant would. Several names point at ids
 * that are spelled differently from the name.
 */
package unnamed

import com.privenex.dse_globalone.R

/**
 * The fragment_trade ids under the names MarketDepthFragment.8 looks them up by. Where the layout
 * already has the view under the name MarketDepthFragment.2 uses (the same panels, switched in the same
 * order), the name points at that view.
 */
object IdHolder {
    object id {
        /**
         * Declaring these as const val lets each name be used wherever a compile-time constant is
         * required, such as in a when branch.
         */
        const val confirmButton = R.id.txtConfirm
        const val contentLayout = R.id.llOrderListHeader
        /**
         * For the column headers, refreshButton, resetButton and selectCheckBox, the name matches
         * the id exactly.
         */
        const val dateColumnHeader = R.id.dateColumnHeader
        const val detailLayout = R.id.llOrderSummary
        const val editActionsLayout = R.id.llActionButtons
        const val editDetailsLayout = R.id.llQuantity
        const val editDivider = R.id.viewEditSeparator
        const val editHeaderLayout = R.id.llOrderType
        const val editHeaderText = R.id.txtCancelEdit
        const val editOrderLayout = R.id.llPrice
        const val editPriceLayout = R.id.llValidity
        const val editTitleText = R.id.txtEditInfo
        const val editVolumeLayout = R.id.llAdvancedOptions
        const val filterLayout = R.id.rlSecuritySearch
        const val firstColumnHeader = R.id.firstColumnHeader
        // The two lists of the order panel: the basket (view state 2) and the open orders (state 1).
        const val firstTab = R.id.tabBasket
        const val infoLayout = R.id.llOrderSide
        const val listLayout = R.id.llOrderList
        const val orderList = R.id.rvOrderBook
        const val orderSelector = R.id.rlSecuritySelector
        const val priceColumnHeader = R.id.priceColumnHeader
        const val refreshButton = R.id.refreshButton
        const val resetButton = R.id.resetButton
        const val secondColumnHeader = R.id.secondColumnHeader
        const val secondTab = R.id.tabOpenOrders
        const val selectCheckBox = R.id.selectCheckBox
        const val selectionLayout = R.id.llOrderDetails
        const val summaryLayout = R.id.llSecurityInfo
        const val thirdColumnHeader = R.id.thirdColumnHeader
        const val tickerText = R.id.codeTextView
    }
}
