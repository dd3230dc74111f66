/*
 * Holds one market's summary as Gson fills it from JSON, each capitalized key mapped by
 * @SerializedName. Defaults of 0, 0.0 or empty text stay when a key is absent, and the text fields
 * are nullable so they can take explicit JSON nulls.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetMarketInformationResponse : Serializable {
    @SerializedName("ID")
    var id = 0

    @SerializedName("Index")
    var index = 0.0

    @SerializedName("Description")
    var description: String? = ""

    @SerializedName("Direction")
    var direction: String? = ""

    @SerializedName("FlagURL")
    var flagUrl: String? = ""

    @SerializedName("MarketStatus")
    var marketStatus: String? = ""

    @SerializedName("MarketStatusColor")
    var marketStatusColor: String? = ""

    @SerializedName("IndexColor")
    var indexColor: String? = ""

    @SerializedName("ShortDescription")
    var shortDescription: String? = ""

    /**
     * ChartData is Serializable too, so the whole instance, chart points included, survives Java
     * serialization.
     */
    @SerializedName("Line_Chart")
    val lineChart: MutableList<ChartData>? = mutableListOf()

    class ChartData : Serializable {
        @SerializedName("X")
        var x = 0.0

        @SerializedName("Y")
        var y: String? = ""
    }
}
