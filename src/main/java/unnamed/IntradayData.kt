/*
 * Gson fills the three text fields from Time, Price and Quantity; a missing key leaves an empty
 * string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** One trade of the day from omsGetIntraday, a row of IntradayAdapter. */
class IntradayData {

    @SerializedName("Time")
    var time: String? = ""

    @SerializedName("Price")
    var price: String? = ""

    @SerializedName("Quantity")
    var quantity: String? = ""
}
