/*
 * Gson fills title from the key Title; it stays "" if the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A time-in-force choice from omsGetTimeInForceMarket. */
class TimeInForce {

    @SerializedName("Title")
    var title: String = ""
}
