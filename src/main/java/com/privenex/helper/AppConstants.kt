/*
 * Holds app-wide values in one singleton object: operation-name strings, permission arrays, an
 * empty-text value and a switchable logo choice. The lower-camel properties at the top are getters
 * over the upper-case fields declared further down, and each getter reads its field at access
 * time. The logo property reads and writes the private CURRENT_LOGO field, so one logo choice is
 * shared by every caller in the process. That choice is kept only in memory and starts again at
 * its default when the process restarts.
 */
package com.privenex.helper

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi

/*
 * AppConstants is object
 *
 *   - app constants.
 */
object AppConstants {
    /**
     * The getter returns the same value as EMPTY_TEXT, so both names can be used interchangeably.
     */
    val emptyText: String
        get() = EMPTY_TEXT
    /**
     * The getter returns the shared array instance, so any caller that writes into an element
     * changes it for every other caller.
     */
    val storagePermissions: Array<String>
        get() = STORAGE_PERMISSIONS

    /**
     * The getter reads a field marked as API 33 only, so a caller should check the SDK level
     * before using this set.
     */
    val mediaPermissions: Array<String>
        get() = MEDIA_PERMISSIONS
    /**
     * The setter replaces the process-wide choice, and every later read of logo sees it, whatever
     * screen or class made the change.
     */
    var logo: staticLogo
        get() = CURRENT_LOGO
        set(logo) {
            CURRENT_LOGO = logo
        }

    // ****************************************************************************
    // Static Constants
    // ****************************************************************************


    const val IPIFY_URL = "https://api.ipify.org"

    // Logo variants the application can show
    enum class staticLogo {
        /**
         * manaf is the value held until the setter is first called.
         */
        manaf, alpha;
    }

    const val ENCODED_VALUE = "bjKVl36yOkgwrGXkxmxuQ=="
    /**
     * Every constant from here to the end of the list holds a fixed operation-name string, and
     * callers receive the value, not the constant's name. Some values are spelled differently from
     * their constant names, for example OMS_CHANGE_CUSTOMER_PASSWORD, so reuse the constant rather
     * than retyping the string.
     */
    const val APP_MOBILE_CONFIGURATIONS = "AppMobileConfigurations"
    const val GET_PRIVACY_POLICY = "GetPrivacyPolicy"
    const val GET_TERMS_AND_CONDITIONS = "GetTermsAndConditions"
    const val OMS_CHECK_LOGIN_WITH_REGISTER_DEVICE = "omsCheckLogIN_WithRegisterDevice"
    const val OMS_RESET_PASSWORD = "omsResetPassword"
    const val BO_GET_CUSTOMER_INFO = "boGetCustomerInfo"
    const val OMS_GET_DEFULT_MARKET_LIST = "omsGetDefultMarketList"
    const val OMS_GET_MARKETS = "omsGetMarkets"
    const val OMS_GET_ALL_SECURITY_SYMBOL_WATCH_LIST = "omsGetAllSecuritySymbolWatchList"
    const val OMS_GET_WATCHLIST_SEARCH_SYMBOL = "omsGetWatchListSearchSymbol"
    const val OMS_ADD_REQUEST_CHANGE_PROFILE_INFO = "omsAddRequestChangeProfileInfo"
    const val OMS_REGISTER_CUSTOMER = "omsRegisterCustomer"
    const val OMS_GET_PRICE_TYPE = "omsGetPriceType"
    const val OMS_ADD_NEW_ORDER = "omsAddNewOrder"
    const val OMS_GET_NEWS_MOBILE_DETAILS = "omsGetNewsMobileDetails"
    const val OMS_REQUEST_OTP = "omsRequestOTP"
    const val OMS_CHECK_OTP = "omsCheckOTP"
    const val OMS_REGISTER_NEW_CUSTOMER = "omsRegisterNewCustomer"
    const val OMS_SIGN_OUT = "omsSignOut"
    const val OMS_GET_ALERT_OPERATIONS = "omsGetAlertOperations"
    const val OMS_GET_ALERT_SETTING_CUSTOMER_NO = "omsGetAlertSettingCustomerNo"
    const val OMS_DELETE_ALERT_SETTING = "omsDeleteAlertSetting"
    const val OMS_GET_ALERT_CONDITION = "omsGetAlertCondition"
    const val OMS_ADD_ALERT_SETTING = "omsAddAlertSetting"
    const val OMS_CHANGE_ALERT_SETTING = "omsChangeAlertSetting"
    const val OMS_REGISTER_NEW_CORPORATE = "omsRegisterNewCorporate"
    const val OMS_GET_MARKET_DETAIL_INFORMATION = "omsGetMarketDetailInformation"
    const val OMS_CHANGE_CUSTOMER_PASSWORD = "omsChangeCustomerPassord"
    const val OMS_GET_ACCOUNT_TYPE = "omsGetAccountType"
    const val BO_GET_ACCOUNT_TYPE = "boGetAccountType"
    const val OMS_GET_INTRADAY = "omsGetIntraday"
    const val BO_GET_CUSTOMER_PORTFOLIO = "boGetCustomerPortfolio"
    const val OMS_GET_INDICES_MARKET = "omsGetIndicesMarket"
    const val OMS_GET_WATCHLIST = "omsGetWatchlist"
    const val OMS_REMOVE_WATCH_LIST = "omsRemoveWatchList"
    const val OMS_ADD_WATCH_LIST = "omsAddWatchList"
    const val OMS_UPDATE_NAME_WATCH_LIST = "omsUpdateNameWatchList"
    const val OMS_SET_DEFAULT_WATCH_LIST = "omsSetDefaultWatchList"
    const val APP_HEART_BEAT = "AppHeartBeat"
    const val OMS_ADD_SECURITY_SYMBOL_TO_WATCH_LIST = "omsAddSecuritySymbolToWatchList"
    const val OMS_REMOVE_SECURITY_SYMBOL_TO_WATCH_LIST = "omsRemoveSecuritySymbolToWatchList"
    const val CREATE_SETTING_DATA_AND_MARKETS = "CreateSettingDataAndMarkets"
    const val OMS_GET_MESSAGE = "omsGetMessage"
    const val OMS_UPDATE_MESSAGE_STATUS = "omsUpdateMessageStatus"
    const val OMS_GET_MESSAGE_BY_SYMBOL = "omsGetMessageBySymbol"
    const val OMS_GET_URL_VERTICAL_TICKER = "omsGetUrlVerticalTicker"
    const val OMS_GET_MARKET_DEPTH = "omsGetMarketDepth"
    const val OMS_GET_MARKET_INFORMATION = "omsGetMarketInformation"
    const val OMS_CONFIRM_ORDER = "omsConfirmOrder"
    const val OMS_CONFIRM_CANCEL_ORDER = "omsConfirmCancelOrder"
    const val OMS_CHANGE_ORDER = "omsChangeOrder"
    const val OMS_GET_SECURITY_SYMBOL = "omsGetSecuritySymbol"
    const val OMS_GET_SYMBOL_INFORMATION = "omsGetSymbolInformation"
    const val OMS_GET_SPECIAL_TERMS_MARKET = "omsGetSpecialTermsMarket"
    const val OMS_GET_TIME_IN_FORCE_MARKET = "omsGetTimeInForceMarket"
    const val OMS_SORTING_WATCH_LIST = "omsSortingWatchList"
    const val OMS_GET_INTRO_SCREEN = "omsGetIntroScreen"
    const val OMS_GET_OUTOF_MARKET_ORDER = "omsGetOutofMarketOrder"
    const val OMS_SEND_OUTOF_MARKET_ORDER = "omsSendOutofMarketOrder"
    const val OMS_DELETE_OUTOF_MARKET_ORDER = "omsDeleteOutofMarketOrder"
    const val OMS_GET_ORDER_BOOK = "omsGetOrderBook"
    const val OMS_GET_ORDER_DETAILS = "omsGetOrderDetails"
    const val OMS_GET_ORDER_INFORMATION = "omsGetOrderInformation"
    const val OMS_CANCEL_ORDER = "omsCancelOrder"

    // BackOffice
    const val BO_GET_CUSTOMER_CURRENCIES = "boGetCustomerCurrencies"
    /**
     * These BackOffice values follow the same rule as the rest of the list: the string value, not
     * the constant name, is what callers receive.
     */
    const val BO_GET_CUSTOMER_CASH_BALANCE_SUMMARY = "boGetCustomerCashBalanceSummary"
    const val BO_GET_CUSTOMER_BALACE_AND_AQ_AVAILABLE_BALACE = "boGetCustomerBalaceANDaqAvailableBalace"
    const val BO_GET_CUSTOMER_CURRENCY_BALANCE_DETAILS = "boGetCustomerCurrencyBalanceDetails"
    const val BO_GET_CUSTOMER_PORTFOLIO_SUMMARY = "boGetCustomerPortfolioSummary"
    const val BO_GET_CUSTOMER_REGIONS_PORTFOLIO_TYPES = "boGetCustomerRegionsPortfolioTypes"
    const val BO_STATMENT_OF_ACCOUNT_BY_PARENT_ID = "boStatmentOfAccountByParentID"
    const val BO_GET_REGIONS = "boGetRegions"
    const val BO_GET_MARGINABLE_DETAILS = "boGetMarginableDetails"

    /**
     * The declaration wraps onto a second line, but it works like the other constants: a
     * compile-time string that the compiler copies into each place it is used.
     */
    const val OMS_ADD_CUSTOMER_DEPOSITE_WITH_ACCOUNT_TYPE =
        "omsAddCustomerDepositeWithAccountType"
    const val OMS_ADD_CUSTOMER_WITHDRAW = "omsAddCustomerWithdraw"
    const val OMS_ADD_CUSTOMER_DEPOSITE = "omsAddCustomerDeposite"
    const val OMS_ADD_CUSTOMER_TRANSFER_SHARES_LIST = "omsAddCustomerTransferSharesList"
    const val SINGLE_VALUE = 1
    /**
     * Unlike the const values above, this is built at run time by String.format when the object is
     * first initialized, and it is read through emptyText.
     */
    val EMPTY_TEXT = String.format("%s", "")

    /**
     * The annotation makes lint report any access on an SDK level below 33, the first level where
     * READ_MEDIA_IMAGES is defined.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    val MEDIA_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Requests both the read and the write storage permission as one array, which the
     * storagePermissions getter exposes.
     */
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     *  Currently selected logo
     */
    private var CURRENT_LOGO = staticLogo.manaf
}
