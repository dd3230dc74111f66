/*
 * Holds one account record read from JSON by Gson, with each property filled from the key named in
 * its @SerializedName annotation. Keys missing from the JSON leave the initial values in place:
 * false, 0, 0.0 or an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class AccountInfo {

    @SerializedName("Marginable")
    var marginable: Boolean = false


    @SerializedName("Market")
    var market: Int = 0


    @SerializedName("NumberOfDigits")
    var numberOfDigits:Int = 0


    @SerializedName("Account")
    var account: Int = 0


    @SerializedName("CustodianTradingNo")
    var custodianTradingNo: Int = 0


    @SerializedName("Portfolio")
    var portfolio: Int = 0


    @SerializedName("IsLocal")
    var isLocal: Boolean = false


    @SerializedName("AccountType")
    var accountType: Int = 0


    @SerializedName("TradingNumber")
    var tradingNumber: Int = 0


    /**
     * Gson matches keys case-sensitively, so this lowercase key and "node" below must appear in
     * the JSON exactly as written.
     */
    @SerializedName("classification")
    var classification: Int = 0


    @SerializedName("Balance")
    var balance: Double = 0.0


    @SerializedName("node")
    var node: Int = 0


    /**
     * Only the annotation string has to match the JSON key. Renaming the Kotlin property is
     * harmless, but changing this string stops the field from being filled.
     */
    @SerializedName("PortfoloCAccount")
    var portfolioAccount: Int = 0


    @SerializedName("Managed")
    var managed: Boolean = false


    @SerializedName("Rate")
    var rate: Double = 0.0


    @SerializedName("Currency")
    var currency: Int = 0


    /**
     * The string properties are nullable because an explicit JSON null replaces the empty default.
     */
    @SerializedName("AccountTypeName")
    var accountTypeName: String? = ""


    @SerializedName("CurrencyName")
    var currencyName: String? = ""


    @SerializedName("MarketName")
    var marketName: String? = ""


    @SerializedName("Symbol")
    var symbol: String? = ""
}
