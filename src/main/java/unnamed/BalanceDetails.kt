/*
 * Gson fills the fields from the named keys. The three text fields start empty but are nullable,
 * so readers must allow for null; classificationId stays 0 when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One currency row of boGetCustomerCurrencyBalanceDetails (also named
 * GetCustomerCurrencyBalanceDetailsResponse). The amounts stay as the server's text.
 */
class BalanceDetails {

    @SerializedName("CurrencyCode")
    var currencyCode: String? = ""

    @SerializedName("OpeningBalance")
    var openingBalance: String? = ""

    @SerializedName("ClosingBalance")
    var closingBalance: String? = ""

    @SerializedName("ClassificationID")
    var classificationId: Int = 0
}
