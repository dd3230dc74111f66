/*
 * Wraps a market-depth reply. Success and message report the outcome, and data holds two lists of
 * depth rows, MarketDepthByOrder and MarketDepthByPrice, with every row value kept as a string.
 * Gson builds nested objects through their no-argument constructors, so a missing data key leaves
 * an empty DataMarketDepth with empty lists rather than null.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetMarketDepthResponse {


    @SerializedName("success") var success: Int = 0
    /**
     * The non-null default lets callers read data.marketDepthByOrder without a null check, unless
     * the JSON sends data as null.
     */
    @SerializedName("data") var data: DataMarketDepth = DataMarketDepth()
    @SerializedName("message") var message: String? = ""


    class DataMarketDepth {
        @SerializedName("MarketDepthByOrder") var marketDepthByOrder: List<MarketDepthByOrder1> = ArrayList()
        @SerializedName("MarketDepthByPrice") var marketDepthByPrice: List<MarketDepthByPrice1> = ArrayList()


        class MarketDepthByOrder1: Serializable {
            @SerializedName("Ask") var ask: String? = ""
            @SerializedName("AskVol") var askVol: String? = ""
            @SerializedName("Bid") var bid: String? = ""
            @SerializedName("BidRowNo") var bidRowNo: String? = ""
            @SerializedName("BidVol") var bidVol: String? = ""

        }

        class MarketDepthByPrice1:Serializable {
            @SerializedName("Ask") var ask: String? = ""
            @SerializedName("AskNP") var askNP: String? = ""
            @SerializedName("AskVol") var askVol: String? = ""
            @SerializedName("Bid") var bid: String? = ""
            @SerializedName("BidNP") var bidNP: String? = ""
            @SerializedName("BidVol") var bidVol: String? = ""
            @SerializedName("RowNo") var rowNo: String? = ""
        }
    }
}
