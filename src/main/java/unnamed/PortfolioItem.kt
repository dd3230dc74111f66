/*
 * Gson fills the holding's symbol and four amounts as strings, and a missing key leaves empty
 * text. Any arithmetic needs a parse first, and parsing empty text throws NumberFormatException.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One holding of boGetCustomerPortfolio (also named GetCustomerPortfolioResponse); the numbers stay
 * as the server's text.
 */
class PortfolioItem {

    @SerializedName("Symbol")
    var symbol: String? = ""

    @SerializedName("FreeShares")
    var freeShares: String? = ""

    @SerializedName("AvgCost")
    var avgCost: String? = ""

    @SerializedName("ClosingPrice")
    var closingPrice: String? = ""

    @SerializedName("MarketValue")
    var marketValue: String? = ""
}
