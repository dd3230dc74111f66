package unnamed

import com.google.gson.annotations.SerializedName

/** A time-in-force choice from omsGetTimeInForceMarket (also named TimeInForce). */
class ExtraItem {

    @SerializedName("Title")
    var title: String = ""
}
