/*
 * Gson maps the JSON keys named in @SerializedName onto these mutable properties. A key that the
 * payload lacks keeps its initial value, so counts read 0, lists are empty and texts are empty.
 * Gainers, losers and active shares arrive as nested lists of the row classes below. Totals,
 * turnover and status stay as the server's text, while the index value and its change are numbers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** Market statistics from omsGetMarketDetailInformation. */
class MarketDetail {

    @SerializedName("GainersCount")
    var gainersCount: Int = 0

    @SerializedName("LosersCount")
    var losersCount: Int = 0

    @SerializedName("UnchangedCount")
    var unchangedCount: Int = 0

    /**
     * Each element is built as a Gainer, and the losers list below as Loser, which adds no field
     * of its own.
     */
    @SerializedName("Gainers")
    var gainers: List<Gainer> = ArrayList()

    @SerializedName("Losers")
    var losers: List<Loser> = ArrayList()

    @SerializedName("ActiveShares")
    var activeShares: List<ActiveShare> = ArrayList()

    @SerializedName("TotalValue")
    var totalValue: String? = ""

    @SerializedName("TotalVolume")
    var totalVolume: String? = ""

    @SerializedName("IndexValue")
    var indexValue: Double = 0.0

    @SerializedName("IndexChange")
    var indexChange: Double = 0.0

    @SerializedName("ChangeSign")
    var changeSign: String = ""

    @SerializedName("Title")
    var title: String? = ""

    @SerializedName("LastUpdate")
    var lastUpdate: String? = ""

    @SerializedName("Status")
    var status: String? = ""

    @SerializedName("Turnover")
    var turnover: String? = ""

    /** A gainer or loser row: name, value and change. */
    open class Gainer {
        @SerializedName("Label")
        var label: String? = ""

        @SerializedName("Value")
        var value: Double = 0.0

        @SerializedName("Change")
        var change: Double = 0.0
    }

    /** Same row shape as Gainer. */
    class Loser : Gainer()

    /**
     * An active-share row has a label and a single value, with no change field.
     */
    class ActiveShare {
        @SerializedName("Label")
        var label: String? = ""

        @SerializedName("Value")
        var value: Double = 0.0
    }
}
