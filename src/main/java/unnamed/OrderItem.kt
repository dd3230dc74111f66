/*
 * Gson fills whichever fields the reply carries, and the rest keep their initial values: zero,
 * empty text or an empty points list. Points arrive as a nested list and keep the server's order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A market entry. omsGetMarkets fills id and label (the market spinner); omsGetMarketInformation
 * fills the summary fields (line chart points, image, titles, change and colours). marketId is
 * the same value as id.
 */
class OrderItem {

    @SerializedName("ID")
    var id: Int = 0

    var marketId: Int
        get() = id
        set(value) {
            id = value
        }

    @SerializedName("Label")
    var label: String? = ""

    @SerializedName("Points")
    var points: List<Point> = ArrayList()

    @SerializedName("ImageUrl")
    var imageUrl: String? = ""

    @SerializedName("Title")
    var title: String? = ""

    @SerializedName("Subtitle")
    var subtitle: String? = ""

    @SerializedName("ChangePercent")
    var changePercent: Double = 0.0

    @SerializedName("ChangeSign")
    var changeSign: String = ""

    @SerializedName("FirstColor")
    var firstColor: String? = ""

    @SerializedName("SecondColor")
    var secondColor: String? = ""

    /** One point of the summary line chart. */
    class Point {
        @SerializedName("Value")
        var value: Double = 0.0

        @SerializedName("Label")
        var label: String? = ""
    }
}
