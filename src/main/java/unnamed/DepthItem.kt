/*
 * Gson fills one object from a JSON row. A key missing from the reply keeps its field's default of
 * 0, 0.0 or an empty string, so callers cannot tell a missing value from an empty one.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An order row of the order book (omsGetOrderBook, omsGetOrderDetails) or the quote of
 * omsGetOrderInformation. updateTime is the same value as timestamp.
 */
class DepthItem {

    @SerializedName("OrderID")
    var orderId: Long = 0

    @SerializedName("Symbol")
    var symbol: String? = ""

    @SerializedName("Side")
    var side: String? = ""

    @SerializedName("OrderType")
    var orderType: String? = ""

    @SerializedName("Price")
    var price: String? = ""

    @SerializedName("Quantity")
    var quantity: String? = ""

    @SerializedName("Status")
    var status: String? = ""

    /** dd/MM/yyyy hh:mm:ss */
    @SerializedName("CreatedAt")
    var createdAt: String? = ""

    /**
     * This field and cancelledQty are declared non-null, unlike the text fields above them.
     */
    @SerializedName("FilledQty")
    var filledQty: String = ""

    @SerializedName("CancelledQty")
    var cancelledQty: String = ""

    @SerializedName("Timestamp")
    var timestamp: Long = 0

    /**
     * There is no backing field and no SerializedName, so Gson neither reads nor writes this
     * property. Setting it changes timestamp, so the two can never differ.
     */
    var updateTime: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }

    @SerializedName("TickerName")
    var tickerName: String? = ""

    @SerializedName("BidPrice")
    var bidPrice: String? = ""

    @SerializedName("AskPrice")
    var askPrice: String? = ""

    @SerializedName("LastPrice")
    var lastPrice: String? = ""

    @SerializedName("High")
    var high: String? = ""

    @SerializedName("Low")
    var low: String? = ""

    @SerializedName("Volume")
    var volume: String? = ""

    @SerializedName("Change")
    var change: String? = ""

    /**
     * These two are numbers, unlike the text prices above; a missing key leaves 0.0.
     */
    @SerializedName("Discount")
    var discount: Double = 0.0

    @SerializedName("PriceValue")
    var priceValue: Double = 0.0

    @SerializedName("MarketCode")
    var marketCode: String = ""
}
