/*
 * Gson fills the type's id and name, both amounts and the currency name. A missing key leaves 0 or
 * an empty string, and the amounts are text, so they need parsing before any sum.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A portfolio type of boGetCustomerRegionsPortfolioTypes (also named
 * GetCustomerRegionsPortfolioTypesResponse): the customer's holdings of one account type in a
 * region, at cost and at market value, as the server's text.
 */
class RegionPortfolioType {

    @SerializedName("ID")
    var id: Int = 0

    @SerializedName("PortfolioTypeName")
    var portfolioTypeName: String? = ""

    @SerializedName("Cost")
    var cost: String? = ""

    @SerializedName("MarketValue")
    var marketValue: String? = ""

    @SerializedName("CurrencyName")
    var currencyName: String? = ""
}
