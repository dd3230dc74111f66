/*
 * Models a watch-list response. Gson fills the outer object with the list's id and name, the
 * column definitions, and the companies in it, each carrying quote fields and a chart series. The
 * nested types are Kotlin nested rather than inner classes, so Gson can create each one through
 * its no-argument constructor and keep the defaults for absent keys. Column, Company and
 * ChartData1 implement Serializable, while the outer class does not.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetDefultMarketListResponse {


    @SerializedName("WatchListID") var watchListID: Int = 0
    /**
     * Defaults to an empty list so iteration works when the key is absent. An explicit JSON null
     * still stores null despite the non-null type, because Gson sets fields by reflection.
     */
    @SerializedName("Columns") var columns: List<Column> = ArrayList()
    @SerializedName("CompanyList") var companyList: List<Company> = ArrayList()
    @SerializedName("WatchListName") var watchListName: String? = ""

    class Column :Serializable {
        @SerializedName("sequence") var sequence: Int = 0
        @SerializedName("ColumnCaption") var columnCaption: String? = ""
        @SerializedName("ColumnName") var columnName: String? = ""
        @SerializedName("Show") var show: String? = ""

    }

    class Company :Serializable {
        /**
         * Only percentChangeFromClose, securityGroup, top, marketCap and market are numeric. A
         * value Gson cannot read as the declared Int or Double fails the whole parse, whereas the
         * String fields accept numbers or text as sent.
         */
        @SerializedName("percentChangeFromClose") var percentChangeFromClose: Double = 0.0
        @SerializedName("SecurityGroup") var securityGroup: Int = 0
        @SerializedName("TOP") var top: Double = 0.0
        @SerializedName("MarketCap") var marketCap: Int = 0
        @SerializedName("Market") var market: Int = 0
        @SerializedName("Average") var average: String? = ""
        @SerializedName("BidPrice") var bidPrice: String? = ""
        @SerializedName("BidSize") var bidSize: String? = ""
        @SerializedName("ChartData") var chartData: List<ChartData1> = ArrayList()
        @SerializedName("Closing") var closing: String? = ""
        @SerializedName("CurrentStatus") var currentStatus: String? = ""
        @SerializedName("DirectionFromClose") var directionFromClose: String? = ""
        @SerializedName("High") var high: String? = ""
        @SerializedName("ISINCode") var isinCode: String? = ""
        @SerializedName("LastPrice") var lastPrice: String? = ""
        @SerializedName("Low") var low: String? = ""
        @SerializedName("minPrice") var minPrice: String? = ""
        @SerializedName("MaxPrice") var maxPrice: String? = ""
        @SerializedName("NetChange") var netChange: String? = ""
        @SerializedName("OfferPrice") var offerPrice: String? = ""
        @SerializedName("OfferSize") var offerSize: String? = ""
        @SerializedName("Opening") var opening: String? = ""
        @SerializedName("SecurityCode") var securityCode: String? = ""
        @SerializedName("SecurityName") var securityName: String? = ""
        @SerializedName("SecurityState") var securityState: String? = ""
        @SerializedName("SecuritySymbol") var securitySymbol: String? = ""
        @SerializedName("TOQ") var toq: String? = ""
        @SerializedName("TotalValue") var totalValue: String? = ""
        @SerializedName("TotalVolume") var totalVolume: String? = ""
        @SerializedName("Trades") var trades: String? = ""
        @SerializedName("TradingStatus") var tradingStatus: String? = ""
        @SerializedName("ColorTrading") var colorTrading: String? = ""
        @SerializedName("Column")
        var column: String? = ""

        class ChartData1 :Serializable {
            /**
             * X is read as a Double and Y as a String, so code drawing the chart must parse Y
             * first, and gets "" when the key is absent.
             */
            @SerializedName("X") var x: Double = 0.0
            @SerializedName("Y") var y: String? = ""

        }
    }
}
