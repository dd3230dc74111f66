/*
 * Gives generated R.id values a second set of names, grouped as the outer object, Id, IdHolder and
 * styleable. No member computes anything: each name is a constant equal to one R.id, so a lookup
 * through any name finds the same view as that R.id, and one view can carry several names.
 * Changing a right-hand side here retargets every lookup that uses that name.
 */
package unnamed

import com.privenex.dse_globalone.R

/**
 * The view ids of the app's layouts under the names the screens look them up by. Most names are the
 * R.id names themselves; the others point at the view that plays that role in the layout the screen
 * inflates (noted beside each).
 */
object ViewIds {
    /**
     * logoImage and messageIcon here also appear in Id with the same values, so
     * ViewIds.messageIcon and ViewIds.Id.messageIcon are interchangeable.
     */
    const val alertsIcon = R.id.alertsIcon
    const val backButton = R.id.backButton
    const val backIcon = R.id.backIcon
    const val loadingIndicator = R.id.loadingIndicator
    const val logoImage = R.id.logoImage
    const val messageIcon = R.id.messageIcon
    const val recyclerView = R.id.recyclerView
    const val searchEditText = R.id.searchEditText
    const val splashLogo = R.id.splashLogo
    const val termsLogo = R.id.termsLogo
    const val web_view = R.id.web_view

    /**
     * Several R.ids have two names in this object: messageIcon also as ivAlsoShownOnMore,
     * llItemMain as rowLayout, and tvFirst, tvSecond and tvThird as primaryText, secondaryText and
     * tertiaryText.
     */
    object Id {
        /**
         * Camel-case name for R.id.account_spinner; currencySpinner below does the same for
         * R.id.currency_spinner.
         */
        const val accountSpinner = R.id.account_spinner  // the spinners FinancialFragment reads by their R.id names
        const val activeSharesTab = R.id.activeSharesTab
        const val alertIcon = R.id.alertIcon
        const val backArrow = R.id.backArrow
        const val barchart = R.id.barchart
        const val btnContinue = R.id.btnContinue
        const val btnLater = R.id.btnLater
        const val btnRefresh = R.id.btnRefresh
        const val btnSave = R.id.btnSave
        const val btnSubmit = R.id.btnSubmit
        const val btnUpdate = R.id.btnUpdate
        const val closeButton = R.id.closeButton
        const val currencySpinner = R.id.currency_spinner  // the spinners FinancialFragment reads by their R.id names
        const val edtAddress = R.id.edtAddress
        const val edtCode = R.id.edtCode
        const val edtEmail = R.id.edtEmail
        const val edtFullName = R.id.edtFullName
        const val edtPhone = R.id.edtPhone
        const val edtShares = R.id.edtShares
        const val etOtp = R.id.etOtp
        const val gainersTab = R.id.gainersTab
        const val imgAdd = R.id.imgAdd
        const val imgAlert = R.id.imgAlert
        const val imgAlerts = R.id.imgAlerts
        const val imgBack = R.id.imgBack
        const val imgLogo = R.id.imgLogo
        const val imgMessage = R.id.imgMessage
        const val imgMessages = R.id.imgMessages
        const val indexArrow = R.id.indexArrow
        const val indexChangeText = R.id.indexChangeText
        const val indexValueText = R.id.indexValueText
        const val ivAlerts = R.id.ivAlerts
        /**
         * The four OnMore names point at four different R.ids (tab_switch_button, messageIcon,
         * detailIcon, notificationIcon), so toggling one leaves the others as they are.
         */
        const val ivAlsoHiddenOnMore = R.id.tab_switch_button  // hidden by MoreFragment, shown by FinancialFragment
        /**
         * Same value as messageIcon in this object and in the outer one.
         */
        const val ivAlsoShownOnMore = R.id.messageIcon  // shown by MoreFragment, hidden by FinancialFragment
        const val ivBack = R.id.ivBack
        const val ivHiddenOnMore = R.id.detailIcon  // hidden by MoreFragment, shown by FinancialFragment
        const val ivLogo = R.id.ivLogo
        const val ivMarket = R.id.ivMarket
        const val ivMessage = R.id.ivMessage
        const val ivShownOnMore = R.id.notificationIcon  // shown by MoreFragment, hidden by FinancialFragment
        const val ivToolbarIcon = R.id.ivToolbarIcon
        const val lastUpdateText = R.id.lastUpdateText
        const val layoutSecurity = R.id.layoutSecurity
        const val layoutShares = R.id.layoutShares
        const val lineChart = R.id.lineChart
        const val llChangePassword = R.id.llChangePassword
        const val llDepositFund = R.id.llDepositFund
        const val llItemMain = R.id.llItemMain
        const val llLogout = R.id.llLogout
        const val llPrivacyPolicy = R.id.llPrivacyPolicy
        const val llSettings = R.id.llSettings
        const val llShareTransfer = R.id.llShareTransfer
        const val llTermsAndCondition = R.id.llTermsAndCondition
        const val llUpdateProfile = R.id.llUpdateProfile
        const val llWithdrawFunds = R.id.llWithdrawFunds
        const val logoImage = R.id.logoImage
        const val losersTab = R.id.losersTab
        const val marketList = R.id.marketList
        const val messageIcon = R.id.messageIcon
        const val pieChart = R.id.pieChart
        /**
         * Equal to tvFirst, so primaryText and tvFirst find the same view.
         */
        const val primaryText = R.id.tvFirst  // item_financial, as FinancialSoaAdapter names them
        /**
         * Code comparing a clicked id against rbFromMarket or rbToMarket gets the same int as
         * R.id.rdbFromMarket or R.id.rdbToMarket.
         */
        const val rbFromMarket = R.id.rdbFromMarket  // onRadioButtonClicked tests the R.id names
        const val rbToMarket = R.id.rdbToMarket  // onRadioButtonClicked tests the R.id names
        const val rdgGender = R.id.rdgGender
        const val removeButton = R.id.removeButton
        const val removeCloseButton = R.id.removeCloseButton
        const val rgTransfer = R.id.rgTransfer
        /**
         * Equal to llItemMain, not to R.id.rowLayout, despite the name.
         */
        const val rowLayout = R.id.llItemMain  // item_financial row (item_ticker_list has its own R.id.rowLayout)
        const val rvAlertList = R.id.rvAlertList
        const val rvShares = R.id.rvShares
        const val rvWatchList = R.id.rvWatchList
        const val saveButton = R.id.saveButton
        const val sdvLogo = R.id.sdvLogo
        /**
         * Equal to tvSecond, just as tertiaryText equals tvThird.
         */
        const val secondaryText = R.id.tvSecond  // item_financial, as FinancialSoaAdapter names them
        const val spinnerMarketType = R.id.spinnerMarketType
        const val statusText = R.id.statusText
        const val summaryArrow = R.id.summaryArrow
        const val summaryChange = R.id.summaryChange
        const val summaryImage = R.id.summaryImage
        const val summarySubtitle = R.id.summarySubtitle
        const val summaryTitle = R.id.summaryTitle
        const val tertiaryText = R.id.tvThird  // item_financial, as FinancialSoaAdapter names them
        const val tickerView = R.id.tickerView
        const val titleText = R.id.titleText
        const val totalValueText = R.id.totalValueText
        const val totalVolumeText = R.id.totalVolumeText
        const val turnoverText = R.id.turnoverText
        const val tvFirst = R.id.tvFirst
        const val tvFourth = R.id.tvFourth
        const val tvResendOtp = R.id.tvResendOtp
        const val tvSecond = R.id.tvSecond
        const val tvSecurity = R.id.tvSecurity
        const val tvThird = R.id.tvThird
        const val tvTimer = R.id.tvTimer
        const val tvUpdateMessage = R.id.tvUpdateMessage
        const val tvUpdateTitle = R.id.tvUpdateTitle
        const val txtChange = R.id.txtChange
        const val txtDescription = R.id.txtDescription
        const val txtHigh = R.id.txtHigh
        const val txtLastPrice = R.id.txtLastPrice
        const val txtLow = R.id.txtLow
        const val txtName = R.id.txtName
        const val txtSymbol = R.id.txtSymbol
        const val txtValue = R.id.txtValue
        const val txtVolume = R.id.txtVolume
        const val watchListNameInput = R.id.watchListNameInput
        const val webViewPrivacy = R.id.webViewPrivacy
    }

    /**
     * btnSubmit, imgAlerts, imgBack, imgLogo and imgMessages also appear in Id with the same R.id
     * values, so either object finds the same view.
     */
    object IdHolder {
        const val btnChooseImage = R.id.btnChooseImage
        const val btnCropDone = R.id.btnCropDone
        const val btnSubmit = R.id.btnSubmit
        const val cropView = R.id.cropView
        const val imgAlerts = R.id.imgAlerts
        const val imgBack = R.id.imgBack
        const val imgLogo = R.id.imgLogo
        const val imgMessages = R.id.imgMessages
        const val imgPreview = R.id.imgPreview
        const val imgToolbarIcon = R.id.imgToolbarIcon
        const val layoutContent = R.id.layoutContent
        const val layoutCrop = R.id.layoutCrop
        const val layoutCropActions = R.id.layoutCropActions
        const val spinnerAccountType = R.id.spinnerAccountType
        const val txtAccountType = R.id.txtAccountType
    }

    /**
     * Holds the TfTextView attribute array; unlike the ids it is a val and not a const, since an
     * array cannot be a constant.
     */
    object styleable {
        @JvmField
        val TfTextView: IntArray = R.styleable.TfTextView
    }
}
