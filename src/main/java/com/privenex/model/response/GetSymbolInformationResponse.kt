/*
 * Groups what one symbol request returns: chart points, market depth by order and by price, the
 * SymbolInfo quote and news items. Every collection starts as an empty list and symbolInfo as a
 * default object, so a missing key leaves an empty value rather than null.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetSymbolInformationResponse :Serializable {
    @SerializedName("ChartData")
    val chartData: MutableList<ChartData1> = mutableListOf()

    @SerializedName("MarketDepthByOrder")
    val marketDepthByOrder: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> = mutableListOf()


    @SerializedName("MarketDepthByPrice")
    val marketDepthByPrice: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> = mutableListOf()


    @SerializedName("SymbolInfo")
    val symbolInfo: SymbolInfo = SymbolInfo()

    @SerializedName("SymbolNews")
    var symbolNews: List<SymbolNews> = mutableListOf()



    class ChartData1: Serializable {
        @SerializedName("X")
        var x = 0.0

        @SerializedName("Y")
        var y: String? = ""
    }
}
