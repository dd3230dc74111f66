package unnamed

import com.google.gson.annotations.SerializedName

/** A time-in-force choice from omsGetTimeInForceMarket. */
class ExtraItem {

    @SerializedName("Title")
    var title: String = ""
}
