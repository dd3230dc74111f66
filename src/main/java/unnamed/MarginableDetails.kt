/*
 * Gson fills these fields from the matching JSON keys. Every value, prices and volume included,
 * stays a string as received, and missing keys keep the empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The marginable details of one security, shown as text. */
class MarginableDetails {

    @SerializedName("Symbol")
    var symbol: String? = ""

    @SerializedName("Name")
    var name: String? = ""

    @SerializedName("LastPrice")
    var lastPrice: String? = ""

    @SerializedName("Change")
    var change: String? = ""

    @SerializedName("High")
    var high: String? = ""

    @SerializedName("Low")
    var low: String? = ""

    @SerializedName("Volume")
    var volume: String? = ""

    @SerializedName("Value")
    var value: String? = ""

    @SerializedName("Description")
    var description: String? = ""
}
