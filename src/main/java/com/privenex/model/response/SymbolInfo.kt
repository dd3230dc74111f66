/*
 * Holds a quote snapshot for one security as Gson parses it from JSON. Only top and securityGroup
 * are numeric. Every other value, prices and sizes included, stays nullable text that starts
 * empty, so callers must parse it before any arithmetic and must handle empty or null.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SymbolInfo : Serializable{
    /**
     * Parsed as a Double, unlike the text price fields below, so a non-numeric TOP value makes
     * Gson fail instead of arriving as text.
     */
    @SerializedName("TOP")
    var top = 0.0

    /**
     * An integer, so a fractional or textual SecurityGroup in the JSON cannot be stored here.
     */
    @SerializedName("SecurityGroup")
    var securityGroup = 0

    @SerializedName("Average")
    var average: String? = ""

    @SerializedName("BidPrice")
    var bidPrice: String? = ""

    @SerializedName("BidSize")
    var bidSize: String? = ""

    @SerializedName("Closing")
    var closing: String? = ""

    @SerializedName("Direction")
    var direction: String? = ""

    @SerializedName("High")
    var high: String? = ""

    @SerializedName("LastPrice")
    var lastPrice: String? = ""

    @SerializedName("Low")
    var low: String? = ""

    @SerializedName("Max")
    var max: String? = ""

    @SerializedName("Min")
    var min: String? = ""

    @SerializedName("NetChange")
    var netChange: String? = ""


    @SerializedName("ColorTrading")
    var colorTrading: String? = ""

    @SerializedName("OfferPrice")
    var offerPrice: String? = ""

    @SerializedName("OfferSize")
    var offerSize: String? = ""

    @SerializedName("Opening")
    var opening: String? = ""

    @SerializedName("PercentNetChange")
    var percentNetChange: String? = ""

    @SerializedName("SecurityName")
    var securityName: String? = ""

    @SerializedName("SecuritySymbol")
    var securitySymbol: String? = ""

    @SerializedName("TOQ")
    var toq: String? = ""


    @SerializedName("TotalValue")
    var totalValue: String? = ""

    @SerializedName("TotalVolume")
    var totalVolume: String? =""

    @SerializedName("Time")
    var time: String? = ""

    @SerializedName("Market")
    var market: String? = ""

    @SerializedName("Status")
    var status: String? = ""





    @SerializedName("Trades")
    var trades: String? = ""

    @SerializedName("MarketCap")
    var marketCap: String? = ""

}
